package com.lanvora.headlines.v2.di.modules

import com.lanvora.headlines.v2.features.landing.model.LandingPageVariantModel
import com.lanvora.headlines.v2.features.onboarding.dialog.model.WelcomeDialogVariantModel
import com.lanvora.headlines.v2.features.settings.model.models.OffBoardingVariantModel
import com.lanvora.headlines.v2.model.variants.LockScreenVariantModel

/**
 * The variants the app uses where no configuration chooses one: the double-card lock screen, the
 * full-screen disable page with feedback, the onboarding dialog opening on its welcome screen, and
 * the generic landing.
 */
class DefaultVariantModelsModule {
    fun provideDefaultLockScreenVariantModel(): LockScreenVariantModel = DefaultLockScreenVariantModel()

    fun provideDefaultOffBoardingVariant(): OffBoardingVariantModel =
        OffBoardingVariantModel(OffBoardingVariantModel.OffBoardingVariant.FULL_SCREEN)

    fun provideDefaultWelcomeDialogVariant(): WelcomeDialogVariantModel =
        WelcomeDialogVariantModel(WelcomeDialogVariantModel.WelcomeDialogVariant.WELCOME)

    fun provideLandingPageVariant(): LandingPageVariantModel = object : LandingPageVariantModel {
        override fun getLandingPageVariant() = LandingPageVariantModel.LandingPageVariant.GENERIC
    }
}
