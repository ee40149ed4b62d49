package app.base

/** 列表 adapter 的标记接口 */
interface Reporter
