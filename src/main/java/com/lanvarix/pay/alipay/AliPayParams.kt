package com.lanvarix.pay.alipay

import com.lanvarix.pay.master.PayParams

/**
 * The signed order string that the server made for Alipay, handed to PayTask as it is.
 */
class AliPayParams(val orderInfo: String?) : PayParams
