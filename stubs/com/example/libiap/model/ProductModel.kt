// Stand-in for com.example.libiap.model.ProductModel (private billing library, not served). No store
// is reached, so there is no price; isPurchase starts false and nothing in the stand-in sets it.
package com.example.libiap.model

class ProductModel(val productId: String, val formattedPrice: String = "", var isPurchase: Boolean = false)
