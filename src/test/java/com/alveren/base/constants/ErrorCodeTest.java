package com.alveren.base.constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.alveren.base.constants.CommonConstants.ErrorCode;
import com.alveren.base.exception.BusinessException;

import java.util.GregorianCalendar;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** ipBlockedKeepsItsDescription 须在任何 customDescription 之前运行 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ErrorCodeTest {

    @Test
    public void rendersJsonWithOneOffCustomDescription() {
        assertEquals("{\"error\":{\"code\":1044489,\"description\":\"没有权限\"}}", ErrorCode.ERROR_NO_AUTHORITY.toString());
        assertEquals("{\"error\":{\"code\":1044489,\"description\":\"无权放款\"}}",
                ErrorCode.ERROR_NO_AUTHORITY.customDescription("无权放款").toString());
        assertEquals("没有权限", ErrorCode.ERROR_NO_AUTHORITY.getDescription());

        BusinessException e = new BusinessException(ErrorCode.ERROR_SMS_CODE);
        assertSame(ErrorCode.ERROR_SMS_CODE, e.getErrorCode());
        assertEquals("请输入正确的验证码", e.getMessage());
        assertEquals("\"2026-01-02 03:04:05\"", CommonConstants.GSON.toJson(new GregorianCalendar(2026, 0, 2, 3, 4, 5).getTime()));
    }

    @Test
    public void ipBlockedKeepsItsDescription() {
        String json = "{\"error\":{\"code\":1044480,\"description\":\"您的 ip 被限制访问\"}}";
        assertEquals(json, ErrorCode.ERROR_IP_BLOCKED.toString());
        assertEquals(json, ErrorCode.ERROR_IP_BLOCKED.toString());
        ErrorCode.ERROR_PHONE_SAME.customDescription("手机号码相同").toString();
        assertEquals(json, ErrorCode.ERROR_IP_BLOCKED.toString());
    }
}
