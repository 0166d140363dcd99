package com.evvinor.bss.sdk.util;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * 获取一行最多能容纳的字符数
 */

public class TextLineMaxUtils {

    public static int getLineMaxNumber(String text, TextPaint textPaint, int canStayLayoutWidth){
        int lineMaximumNumber = 0;

        // Null or empty text returns 0 without building a layout.
        if(text == null || "".equals(text)){
            return lineMaximumNumber;
        }
        StaticLayout staticLayout = new StaticLayout(text, textPaint, canStayLayoutWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        // 排版后第一行末尾的字符位置，即一行可容纳的字符数
        lineMaximumNumber = staticLayout.getLineEnd(0);

        return lineMaximumNumber;
    }
}
