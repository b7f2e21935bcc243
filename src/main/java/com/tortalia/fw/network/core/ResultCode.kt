/*
 * Integer result codes for the network layer: success and expired token.
 */
package com.tortalia.fw.network.core

//成功
const val SUCCESS_CODE = 1

const val TOKEN_EXPIRED = 2
