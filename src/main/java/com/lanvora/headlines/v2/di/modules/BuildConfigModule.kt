package com.lanvora.headlines.v2.di.modules

/**
 * Module of the build's values; [BuildConfigModule_ProvideBackendConfigFactory] makes the
 * backend's [com.lanvora.headlines.v2.data.network.BackendConfig] from the build's host template.
 */
class BuildConfigModule
