package com.lanvora.headlines.v2.features.common.di

import android.content.Context
import com.lanvora.headlines.v2.features.common.utils.ImageUtil
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class CommonModule_ProvideImageUtilFactory : Factory<ImageUtil> {
  private lateinit var contextProvider: Provider<Context>

  private lateinit var module: CommonModule

  /**
   * Both lateinit fields must be set before get(); reading either while unset throws
   * UninitializedPropertyAccessException.
   */
  override fun get(): ImageUtil {
    val module = this.module
    val context = contextProvider.get()
    return module.provideImageUtil(context)
  }
}
