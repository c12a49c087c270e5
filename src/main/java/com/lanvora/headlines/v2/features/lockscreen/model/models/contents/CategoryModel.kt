/*
 * Holds a category's name, image URL and colour hex code.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

data class CategoryModel(val name: String, val imageUrl: String, val colourHexCode: String)
