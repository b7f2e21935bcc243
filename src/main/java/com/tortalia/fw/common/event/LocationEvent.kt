/*
 * Declares an empty class with no state; instances carry only their type.
 */
package com.tortalia.fw.common.event

class LocationEvent
