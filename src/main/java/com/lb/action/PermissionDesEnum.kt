package com.lb.action

/**
 * Why the app asks for a permission, shown by NotificationMsgPopup while the request is open.
 */
enum class PermissionDesEnum(val title: String, val des: String) {
    ITEM1("存储权限", "用于读取和保存您下载、上传的文件"),
    ITEM2("读取存储权限", "用于选择本机的图片、视频和文件"),
    ITEM4("写入存储权限", "用于把下载的文件保存到本机"),
    ITEM20("安装应用权限", "用于安装您下载的应用和版本更新"),
    ITEM21("所有文件访问权限", "用于管理下载目录中的全部文件")
}
