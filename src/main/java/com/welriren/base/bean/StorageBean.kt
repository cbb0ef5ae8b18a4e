package com.welriren.base.bean

/** Storage and memory figures as readable texts. */
class StorageBean {
    var totalStore = ""
    var freeStore = ""
    var romSize = ""
    var freeMemory = ""
}
