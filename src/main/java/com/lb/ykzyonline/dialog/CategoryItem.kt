package com.lb.ykzyonline.dialog

import com.bytedance.sdk.nov.api.model.NovCategory

/**
 * A row of the category list: shows as the novel SDK category it holds.
 */
class CategoryItem(val category: NovCategory) : NovCategory(category.id, category.name)
