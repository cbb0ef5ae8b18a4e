package com.ixsavo.batterywx3.data

/**
 * One check row: status 1 while it runs, 0 once done, when childStatus is shown as its result.
 */
data class Status(val title: String, var status: Int, val childStatus: String = "完成")
