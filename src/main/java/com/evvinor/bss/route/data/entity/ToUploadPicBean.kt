/*
 * Pairs an upload key with a local file path, and both fields can be reassigned after
 * construction.
 */
package com.evvinor.bss.route.data.entity

data class ToUploadPicBean(
    /**
     * 上传时文件的key
     */
    var objectKey : String ,

    /**
     * 上传文件的本地路径
     */
    var localPath :String ,
)
