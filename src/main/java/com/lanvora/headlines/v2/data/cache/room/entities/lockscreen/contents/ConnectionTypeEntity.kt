/*
 * Network connection kinds an entity records: Wifi, Cellular or Invalid.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

enum class ConnectionTypeEntity { Wifi, Cellular, Invalid }
