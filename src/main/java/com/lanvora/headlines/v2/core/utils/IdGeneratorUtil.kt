package com.lanvora.headlines.v2.core.utils

/** Hands out ids; its callers (the carousel view-model) take it but call no member yet. */
interface IdGeneratorUtil
