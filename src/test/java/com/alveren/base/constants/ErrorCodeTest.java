/*
 * Pins how ErrorCode constants render and carry descriptions: toString gives a JSON error object,
 * customDescription puts text into a later rendering without changing getDescription, that text
 * stays on its own error and thread, and no two codes match.
 */
package com.alveren.base.constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alveren.base.constants.CommonConstants.ErrorCode;
import com.alveren.base.exception.BusinessException;

import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class ErrorCodeTest {

    @Test
    public void rendersJsonWithOneOffCustomDescription() {
        assertEquals("{\"error\":{\"code\":1044489,\"description\":\"没有权限\"}}", ErrorCode.ERROR_NO_AUTHORITY.toString());
        // The custom text shows in this rendering, while getDescription, checked next, still gives
        // the default.
        assertEquals("{\"error\":{\"code\":1044489,\"description\":\"无权放款\"}}",
                ErrorCode.ERROR_NO_AUTHORITY.customDescription("无权放款").toString());
        assertEquals("没有权限", ErrorCode.ERROR_NO_AUTHORITY.getDescription());

        BusinessException e = new BusinessException(ErrorCode.ERROR_SMS_CODE);
        assertSame(ErrorCode.ERROR_SMS_CODE, e.getErrorCode());
        // The exception takes its message from the error's default description.
        assertEquals("请输入正确的验证码", e.getMessage());
        // Calendar months start at 0, so month 0 prints as 01, and dates serialize as quoted
        // yyyy-MM-dd HH:mm:ss.
        assertEquals("\"2026-01-02 03:04:05\"", CommonConstants.GSON.toJson(new GregorianCalendar(2026, 0, 2, 3, 4, 5).getTime()));
    }

    @Test
    public void ipBlockedKeepsItsDescription() {
        String json = "{\"error\":{\"code\":1044480,\"description\":\"您的 ip 被限制访问\"}}";
        assertEquals(json, ErrorCode.ERROR_IP_BLOCKED.toString());
        // Rendering twice gives the same text, so toString alone changes nothing.
        assertEquals(json, ErrorCode.ERROR_IP_BLOCKED.toString());
        // A custom description on a different error must not reach ERROR_IP_BLOCKED.
        ErrorCode.ERROR_PHONE_SAME.customDescription("手机号码相同").toString();
        assertEquals(json, ErrorCode.ERROR_IP_BLOCKED.toString());
    }

    @Test
    public void customDescriptionsDoNotLeakAcrossErrorsOrThreads() throws InterruptedException {
        ErrorCode.ERROR_SMS_CODE.customDescription("验证码错误");
        ErrorCode.ERROR_EMAIL_ERROR.customDescription("邮箱格式错误");
        assertEquals("{\"error\":{\"code\":1044487,\"description\":\"验证码错误\"}}", ErrorCode.ERROR_SMS_CODE.toString());
        assertEquals("{\"error\":{\"code\":1044512,\"description\":\"邮箱格式错误\"}}", ErrorCode.ERROR_EMAIL_ERROR.toString());
        assertEquals("请输入正确的验证码", ErrorCode.ERROR_SMS_CODE.getDescription());
        assertEquals("邮箱无效", ErrorCode.ERROR_EMAIL_ERROR.getDescription());

        // The text is set on another thread, so this thread must still see the default.
        Thread other = new Thread(() -> ErrorCode.ERROR_NO_DATA.customDescription("另一请求的描述"));
        other.start();
        other.join();
        assertEquals("用户信息尚未设置", ErrorCode.ERROR_NO_DATA.getDescription());
    }

    @Test
    public void everyErrorHasItsOwnCode() {
        Set<Integer> codes = new HashSet<Integer>();
        for (ErrorCode errorCode : ErrorCode.values()) {
            // Set.add returns false on a repeated code, and the failure message is then the
            // constant's name.
            assertTrue(errorCode.name(), codes.add(errorCode.getCode()));
        }
    }
}
