/*
 * Supplies ImageUtil to Dagger: each get call fetches a Context from its provider and passes it to
 * CommonModule.provideImageUtil, returning that result.
 */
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
class CommonModule_ProvideImageUtilFactory(
  private val contextProvider: Provider<Context>,
  private val module: CommonModule,
) : Factory<ImageUtil> {
  override fun get(): ImageUtil {
    val module = this.module
    // The Context is read on every get rather than at construction, so the factory keeps no
    // Context of its own.
    val context = contextProvider.get()
    return module.provideImageUtil(context)
  }
}
