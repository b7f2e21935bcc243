/*
 * Data class that overrides title and passes it to CategoryBean's constructor.
 */
package com.tortalia.klb.bean

data class LableBean(override val title: String) : CategoryBean(title)
