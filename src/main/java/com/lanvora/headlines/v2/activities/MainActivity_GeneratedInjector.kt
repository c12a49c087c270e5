/*
 * The activity component is cast to this entry point when Hilt_MainActivity injects MainActivity's
 * fields.
 */
package com.lanvora.headlines.v2.activities

import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.codegen.OriginatingElement
import dagger.hilt.internal.GeneratedEntryPoint

@OriginatingElement(topLevelClass = MainActivity::class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent::class)
internal interface MainActivity_GeneratedInjector {
    fun injectMainActivity(activity: MainActivity)
}
