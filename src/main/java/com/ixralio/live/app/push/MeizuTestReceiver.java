package com.ixralio.live.app.push;

import org.android.agoo.mezu.MeizuPushReceiver;

/**
 * <pre>
 *     原厂测试: adb shell am broadcast -a com.meizu.flyme.push.intent.MESSAGE --ei deviceid 9 -m com.ixralio.live
 *     第三方测试: adb shell am broadcast -a com.meizu.flyme.push.intent.MESSAGE -p com.ixralio.live
 *     com.ixralio.live.app.push.MeizuTestReceiver -m com.ixralio.live
 * </pre>
 */

public class MeizuTestReceiver extends MeizuPushReceiver {}
