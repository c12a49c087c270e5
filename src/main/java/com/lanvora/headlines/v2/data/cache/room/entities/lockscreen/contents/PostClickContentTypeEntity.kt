package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

/** Stored by constant name in post_click_content_type. */
enum class PostClickContentTypeEntity { TEXT, VIDEO, UNSPECIFIED }
