package com.lanvora.headlines.v2.core.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Checks if a given job is active and performs the specified block of work.
 *
 * @param job The job to check for activity.
 * @param block The block of work to execute if the job is not active.
 */
suspend fun joinOrRun(job: Job?, block: suspend () -> Unit) {
  // A null, completed or cancelled job falls through, and block runs directly in the calling
  // coroutine.
  if (job?.isActive == true) {
    job.join() // Join with the job if it is active
  } else {
    block() // Execute the block of work if the job is not active
  }
}

/**
 * Joins with the job if active, or launches a new one if not.
 *
 * @param job The job to check for activity.
 * @param scope The coroutine scope to use for launching a new job if needed.
 * @param block The block of work to execute as part of the newly launched job.
 */
suspend fun joinJobOrLaunchAsync(
  job: Job?,
  scope: CoroutineScope,
  block: suspend () -> Unit
): Job =
  if (job?.isActive != true) {
    // This returns right after launching without waiting for block. Only the active-job branch
    // suspends.
    launchAsync(scope) { block() }
  } else {
    // This waits for the running job and returns that same instance, so callers keep one shared
    // job.
    job.join()
    job
  }

/**
 * Launches a job within the provided coroutine scope.
 *
 * @param scope The coroutine scope to launch the job within.
 * @param block The block of work to execute as part of the job.
 */
fun launchAsync(scope: CoroutineScope, block: suspend () -> Unit): Job = scope.launch { block() }
