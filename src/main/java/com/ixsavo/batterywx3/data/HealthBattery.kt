package com.ixsavo.batterywx3.data

/**
 * One optimize row: icon, name, status (1 running, 0 done) and the two bar levels.
 */
data class HealthBattery(
    val icon: Int,
    var name: String,
    var status: Int,
    val first: Int,
    val second: Int
)
