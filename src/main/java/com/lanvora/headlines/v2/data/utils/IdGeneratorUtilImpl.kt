package com.lanvora.headlines.v2.data.utils

import com.lanvora.headlines.v2.core.utils.IdGeneratorUtil

/** The IdGeneratorUtil the component provides. */
class IdGeneratorUtilImpl : IdGeneratorUtil
