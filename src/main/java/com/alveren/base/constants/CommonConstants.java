/*
 * Holds shared response constants: numeric error codes paired with message text, fixed success and
 * failure JSON strings, and one shared Gson instance with a fixed date format. Each ErrorCode
 * constant can carry a message override for the current thread. customDescription sets the
 * override, getDescription reads it, and toString renders the error as JSON and then clears it.
 * Callers should therefore call toString on the same thread after customDescription, or the
 * override lingers for later uses of that constant on that thread.
 */
package com.alveren.base.constants;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 *
 * @Title：CommonConstants
 * @Description：系统常量
 */

public class CommonConstants {
	/**
	 * 错误码和错误消息的枚举类
	 */
	public static enum ErrorCode {
		ERROR_IP_BLOCKED(1044480, "您的 ip 被限制访问"), 
		ERROR_ILLEGAL_PARAMTER(1044481, "缺少参数或参数不合法"), 
		ERROR_ACCOUNT_BLOCKED(1044482, "账号被锁定，请30分钟后尝试"), 
		ERROR_ILLEGAL_PHONE(1044483, "请输入正确的手机号码"), 
		ERROR_DETECT_HTMLINJECT(1044484, "发现 html 注入攻击"), 
		ERROR_ILLEGAL_UUID(1044485, "uuid 不合法"), 
		ERROR_INTERNAL_ERROR(1044486, "服务器内部错误"), 
		ERROR_SMS_CODE(1044487, "请输入正确的验证码"), 
		ERROR_CAPTCHA_CODE(1044488, "图形验证码无效"), 
		ERROR_NO_AUTHORITY(1044489, "没有权限"), 
		ERROR_PHONE_EXISTS(1044496, "账号已被注册"), 
		ERROR_PHONE_NO_EXISTS(1044497, "账号不存在"), 
		ERROR_PASSWORD_ERROR(1044498, "账号或者密码错误，请重新输入"), 
		ERROR_MAX_TRY_TIME(1044499, "操作过于频繁，手机号码被锁定，请于明天再试"), 
		ERROR_OPERATOR_FAILED(1044500, "运营商发送失败"), 
		ERROR_PHONE_SAME(1044501, "相同的手机号码"), 
		ERROR_NO_DATA(1044502, "用户信息尚未设置"), 
		ERROR_DETECT_INJECT(1044503, "发现 sql 注入攻击"), 
		ERROR_SERVER_MAINTENANCE(1044504, "服务器正在维护"), 
		ERROR_SMS_CODE_LIMITED(1044505, "手机验证码超过校验次数"), 
		ERROR_EMAIL_ERROR(1044512, "邮箱无效"), 
		ERROR_EMAIL_EXISTS(1044513, "邮箱已被绑定"), 
		ERROR_SMS_CODE_TYPE(1044514, "手机验证码类型无效"), 
		ERROR_SMS_CODE_RESEND(1044515, "验证码已失效，请重新获取"), 
		ERROR_SMS_CODE_FAILED(1044516, "短信发送失败"), 
		ERROR_DETECT_XSSINJECT(1044517, "发现xss攻击"),
		ERROR_PAYTIMES_BLOCKED(1044518,"账号被锁定，请30分钟后尝试"),
		ERROR_AWARD_MAXNUMBER(1044519, "抽奖次数已达上限"),
		ERROR_OAUTHUID_EXISTS(1044520, "该第三方平台用户已经绑定"),
		ERROR_OAUTH_REJECTED(1044521, "未授权访问该第三方平台"),
		ERROR_OAUTHTOKEN_ILLEGAL(1044528, "该平台OPENID非法"),
		ERROR_ACCOUNT_BLACK_USER(1044532,"黑名单用户"),
		ERROR_USER_REFERER(1044529,"推荐码无效"),
		ERROR_ROLE_CODE(1044530,"角色code已存在"),
		ERROR_PARAMETER_CODE(1044531,"参数不完整"),
		ERROR_TEMP(0,"临时变量，为了保留原先code值");       

		private Integer code;
		private String description;
		/**
		 * Unlike the override, this value is a plain field on a single enum instance, so
		 * setTempDesc changes what every thread sees for that constant.
		 */
		private String tempDesc;
		/** 当前线程自定义的描述，toString 之后清除 */
		private final ThreadLocal<String> customDesc = new ThreadLocal<String>();
		/**
		 * @return the tempDesc
		 */
		public String getTempDesc() {
			return tempDesc;
		}
		/**
		 * @param tempDesc the tempDesc to set
		 */
		public void setTempDesc(String tempDesc) {
			this.tempDesc = tempDesc;
		}
		/**
		 * @return the code
		 */
		public Integer getCode() {
			return code;
		}
		/**
		 * @return the description
		 */
		public String getDescription() {
			// The current thread's override wins if one is set. Otherwise the text given to the
			// constructor is returned.
			return customDesc.get() != null ? customDesc.get() : description;
		}
		private ErrorCode(Integer code, String description){
			this.code = code;
			this.description = description;
		}
        /**
         * 完成对description 自定义的修改
         */
		public ErrorCode customDescription(String customError){
			// A null argument leaves any earlier override for this thread in place, and the
			// constant is still returned so calls can be chained.
			if (customError!=null) {
				customDesc.set(customError);
			}
			
			return this;
		}
		
		/**
		 * 为了保留原始初始化的枚举描述
		 */
		@Override
		public String toString() {
	        JSONObject json = new JSONObject();
	        JSONObject error = new JSONObject();
	        error.put("code", this.code);
	        error.put("description", getDescription());
	        json.put("error", error);
	        // Clearing after reading makes an override apply to exactly one rendering. For
	        // example, ERROR_ILLEGAL_PARAMTER.customDescription("x").toString() yields
	        // {"error":{"code":1044481,"description":"x"}}, and a second toString shows the
	        // constructor text again.
	        customDesc.remove();
	        return json.toString();
	    }
	}
	
	/**
	 * 默认的成功返回
	 */
	public static final String SUCCESS_JSON = "{\"status\":\"success\"}";
	/**
	 * 默认的失败返回
	 */
	public static final String FAILURE_JSON = "{\"status\":\"failure\"}";
	/**
	 * 默认的gson
	 */
	public static final Gson GSON = 
			new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
}
