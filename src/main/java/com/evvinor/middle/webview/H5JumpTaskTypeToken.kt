/*
 * Supplies the TaskH5Entity generic type so Gson can read jump payloads.
 */
package com.evvinor.middle.webview

import com.evvinor.middle.bean.TaskH5Entity
import com.google.gson.reflect.TypeToken

class H5JumpTaskTypeToken : TypeToken<TaskH5Entity>()
