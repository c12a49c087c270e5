package com.lanvora.headlines.v2.features.landing.viewmodel

import com.lanvora.headlines.v2.features.common.error.ErrorType
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel

/** State of both landing screens: the model once loaded, loading, the error shown in its place. */
data class LandingViewState(
    val model: AppLandingModel? = null,
    val isLoading: Boolean = true,
    val hasError: Boolean = false,
    val errorType: ErrorType = ErrorType.NOTHING,
    val isCameraAvailable: Boolean = false,
    val rooted: Boolean = false,
    val isDarkTheme: Boolean = false,
)
