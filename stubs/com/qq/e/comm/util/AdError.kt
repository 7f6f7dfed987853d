// Stand-in for the gdt ad SDK (not rebuilt): an ad request's error.
package com.qq.e.comm.util

class AdError(val errorCode: Int, val errorMsg: String?)
