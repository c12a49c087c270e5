package com.lanvora.headlines.v2.data.cache.room.dao
