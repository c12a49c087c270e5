package com.lanvora.headlines.v2.features.settings.model.models

/** How turning headlines off is offered: a confirmation dialog or the full-screen disable page. */
class OffBoardingVariantModel(val offBoardingVariant: OffBoardingVariant) {
    enum class OffBoardingVariant { DIALOG, FULL_SCREEN }
}
