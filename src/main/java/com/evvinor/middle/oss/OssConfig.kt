/*
 * Builds Alibaba OSS upload pieces for the current environment. ossConfig creates a client whose
 * credentials come from the app's token endpoint. ossRequest and ossRequest2 create put requests
 * into a single bucket, and the caller pairs each request with that client. Object keys sit under
 * an environment folder unless ossRequest2 is given a full key.
 */
package com.evvinor.middle.oss

import android.content.Context
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.evvinor.bss.sdk.EnvironmentConfig
import com.evvinor.bss.sdk.log.LogUtils

class OssConfig {

    companion object {
        // 上传的目标Bucket名称。
        const val BUCKET_NAME = "tourease-v2"
        /**
         * This value is computed once, when the companion is first used, so a later environment
         * change is not seen here. By contrast, endpoint, FULL_PATH and stsServer read the base
         * URL again on every access. Any unknown environment falls back to dev/.
         */
        val FILE_PATH = when (EnvironmentConfig.getEnvironment()) {
            "online" -> "online/"
            "perView" -> "release/"
            "dev", "test" -> "dev/"
            else -> "dev/"
        }
        /** The object service of the server on this machine (the base-URL setting), as the app's requests use. */
        val endpoint get() = EnvironmentConfig.getBaseUrl()
        /**
         * In the online environment, for example, this is the base URL followed by
         * tourease-v2/online/.
         */
        val FULL_PATH get() = "${EnvironmentConfig.getBaseUrl()}$BUCKET_NAME/$FILE_PATH"
        val stsServer: String get() = "${EnvironmentConfig.getBaseUrl()}tour/business/oss/obtain_token/v1"
    }

    /**
     * Each call builds a new client and switches SDK logging on again. OSSAuthCredentialsProvider
     * fetches the client's credentials from stsServer.
     */
    fun ossConfig(context: Context): OSSClient {
        val credentialProvider: OSSCredentialProvider =
            OSSAuthCredentialsProvider(stsServer)
        val conf = ClientConfiguration()
        // 连接超时。
        conf.connectionTimeout = 3000
        // Socket超时。
        conf.socketTimeout = 3000
        // 最大并发请求数。
        conf.maxConcurrentRequest = 5
        // 失败后最大重试次数。
        conf.maxErrorRetry = 0
        OSSLog.enableLog()
        return OSSClient(context, endpoint, credentialProvider, conf)
    }

    /**
     * The third argument is the local file read for upload; the object key gets FILE_PATH
     * prepended, unlike ossRequest2.
     */
    fun ossRequest(localFilePath: String, uploadFilePath: String): PutObjectRequest? {
        return try {
            // With FILE_PATH "release/" and uploadFilePath "a.jpg", the key becomes
            // "release/a.jpg". Any throwable raised while building the request is logged in debug
            // builds and turned into null, so callers must check for null.
            PutObjectRequest(BUCKET_NAME, FILE_PATH + uploadFilePath, localFilePath)
        } catch (e: Throwable) {
            if (LogUtils.isDebug()) {
                LogUtils.logD(
                    "${LogUtils.generateLog()}",
                    "getValueSafely failed message=${e.localizedMessage};${e.message}"
                )
            }
            null
        }
    }

    fun ossRequest2(objectKey: String, localFilePath: String): PutObjectRequest? {
        if (LogUtils.isDebug()) {
            LogUtils.logD(
                "${LogUtils.generateLog()}",
                "OssConfig filePath: $localFilePath"
            )
        }
        return try {
            // objectKey is used exactly as given, with no environment folder added. Failures
            // return null, as in ossRequest.
            PutObjectRequest(BUCKET_NAME, objectKey, localFilePath)
        } catch (e: Throwable) {
            if (LogUtils.isDebug()) {
                LogUtils.logD(
                    "${LogUtils.generateLog()}",
                    "getValueSafely failed message=${e.localizedMessage};${e.message}"
                )
            }
            null
        }
    }
}
