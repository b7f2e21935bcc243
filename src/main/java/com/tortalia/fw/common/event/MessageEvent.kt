/*
 * Event carrying an integer code `what`; `data` stays null when the one-argument constructor is
 * used.
 */
package com.tortalia.fw.common.event

class MessageEvent {
    var what: Int

    var data: Any? = null

    constructor(what: Int) {
        this.what = what
    }

    constructor(what: Int, data: Any) {
        this.what = what
        this.data = data
    }
}
