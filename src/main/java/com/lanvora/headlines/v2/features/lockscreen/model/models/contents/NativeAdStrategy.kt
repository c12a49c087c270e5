package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

/** When a native ad may be fetched ahead: always, or only inside the fetch duration window. */
enum class FetchAheadStrategyModel { ALWAYS, IN_DURATION }

/** Time-of-day window, seconds from midnight. */
data class FetchDurationModel(val startTimeInSeconds: Int, val endTimeInSeconds: Int)
