/*
 * Static helpers for an Android app. Most of them rely on init having run first: init stores the
 * Application and a Handler in static fields, and getContext throws when the Application is
 * missing. The channel code comes from the manifest meta-data key BUGLY_APP_CHANNEL through
 * getMetaData, and it decides getPriceType and getPrivacyUrl. getCurrentProcessName tries /proc,
 * then ActivityManager, then reflection. getAndroidId caches the system Android ID in KVUtils, and
 * getIMEI returns that ID on Android 10 and later. Other helpers check for installed apps, choose
 * a drama detail screen and send a data-collection request.
 */
package com.caldedor.look.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.dp.DPDrama;
import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.BasicInformation;
import com.caldedor.look.R;
import com.caldedor.look.beanc.DramaBean;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;
import com.caldedor.look.ui.activity.detail.DramaDetailActivity;
import com.caldedor.look.ui.activity.detailself.DramaDetailSelfActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class XgAppUtils {
    @SuppressLint("StaticFieldLeak")
    private static Application sApplication;
    private static Handler mMainThreadHandler;

    /**
     * Shared formatter with seconds precision; being public and static, every caller in the app
     * uses the same instance.
     */
    public static SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Gives a four-digit year, two-digit month and two-digit day separated by dots; getYMD uses
     * it.
     */
    static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");


    /**
     * Formats the current moment in the device's default time zone with simpleDateFormat.
     */
    public static String getYMD() {
        long timestamp = System.currentTimeMillis();
        Date date = new Date(timestamp);
        String times = simpleDateFormat.format(date);
        return times;
    }


    /**
     * 初始化工具类
     *
     * @param application 应用
     */
    public static void init(Application application, Handler handler) {
        // Must run before any method that reaches getContext. post and postDelayed dereference the
        // stored handler directly, so it also needs a non-null Handler.
        XgAppUtils.sApplication = application;
        XgAppUtils.mMainThreadHandler = handler;
    }


    /**
     * 获取ApplicationContext
     *
     * @return ApplicationContext
     */
    public static Application getContext() {
        // Throws rather than returning null, so a missing init shows up at the first use instead
        // of later as a null context.
        if (sApplication != null) {
            return sApplication;
        }
        throw new NullPointerException("u should init first");
    }

    /**
     * Reads the app_name string resource; getAppName below reads the installed package's label
     * instead.
     */
    public static String getAPPName() {
        return getContext().getString(R.string.app_name);
    }

    public static String getVersionName() {
        PackageManager packageManager = getContext().getPackageManager();
        try {
            // Flag 0 asks only for basic package info. If the lookup fails, the method falls
            // through to return "".
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    getContext().getPackageName(), 0);
            String versionName = packageInfo.versionName;
            return versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Any exception, not only NameNotFoundException, leaves the result at 0.
     */
    public static int getVersionCode() {
        PackageInfo packageInfo = null;
        int versionCode = 0;
        try {
            packageInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 按渠道号判断价格类型
     */
    public static boolean getPriceType() {

        // True only when the channel equals one of the listed codes. For example, "1701099" gives
        // true and "1601" gives false. A null channel (key absent or value empty) gives false.
        if (getChannel() != null) {
            if (getChannel().equals("1001"))
                return true;
            if (getChannel().equals("1002"))
                return true;
            if (getChannel().equals("1101"))
                return true;
            if (getChannel().equals("1201"))
                return true;
            if (getChannel().equals("1301"))
                return true;
            if (getChannel().equals("1401"))
                return true;
            if (getChannel().equals("1501"))
                return true;
            if (getChannel().equals("1701"))
                return true;
            if (getChannel().equals("1701099"))
                return true;
            if (getChannel().equals("1801"))
                return true;
            if (getChannel().equals("1901"))
                return true;
            if (getChannel().equals("1301"))
                return true;
            else
                return false;
        }

        return false;

    }

    /**
     * 获取渠道号
     */
    public static String getChannel() {
        // Null when the meta-data key is absent or its value counts as empty under isEmpty.
        String channel = getMetaData(getContext(), "BUGLY_APP_CHANNEL");
        return channel;
    }


    /**
     * Strings and CharSequences equal to "null" count as empty, as do empty ones. Lists, Maps,
     * Sets and arrays are judged by size. Any other object is empty only if it equals "". For
     * example, "null" gives true, " " gives false and new int[0] gives true.
     */
    public static <T> boolean isEmpty(T o) {
        if (o == null) return true;
        if (o instanceof String) {
            if (((String) o).length() == 0) {
                return true;
            } else if (o.equals("null")) {
                return true;
            }
        } else if (o instanceof CharSequence) {
            if (((CharSequence) o).length() == 0) {
                return true;
            } else if (o.toString().equals("null")) {
                return true;
            }
        } else if (o instanceof List) {
            if (((List<T>) o).size() == 0) {
                return true;
            }
        } else if (o instanceof Map) {
            if (((Map<Object, T>) o).size() == 0) {
                return true;
            }
        } else if (o instanceof Set) {
            if (((Set<T>) o).size() == 0) {
                return true;
            }
        } else if (o.getClass().isArray()) {
            if (Array.getLength(o) == 0) {
                return true;
            }
        } else {
            if (o.equals("")) {
                return true;
            }
        }
        return false;
    }


    /**
     * 获取 AndroidManifest 中的 meta 数据
     */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            // Manifest values that look numeric are stored as numbers, so toString below turns
            // them into the text form, for example 1001 becomes "1001". A stored string "null"
            // also makes this method return null, because isEmpty treats it as empty.
            Object channel = appInfo.metaData.get(key);
            if (!isEmpty(channel)) {
                return channel.toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 获取隐私协议链接
     */
    public static String getPrivacyUrl() {
        // Compares the channel with each BasicInformation constant's app channel as text, and the
        // first match wins. A null channel or no match falls back to the first constant's URL.
        String channel = getChannel();
        if (channel != null) {
            for (int i = 0; i < BasicInformation.values().length; i++) {
                if (channel.equals("" + BasicInformation.values()[i].getAppChannel())) {
                    return BasicInformation.values()[i].getPrivacy_url();
                }
            }
        }
        return BasicInformation.values()[0].getPrivacy_url();
    }

    /**
     * 判断是否是主进程
     *
     * @return True:主进程 false: 其他进程
     */
    public static boolean isMainProcess() {
        // The main process is named exactly after the package; other processes of the same app
        // carry a suffix and yield false.
        return getContext().getPackageName().equals(getCurrentProcessName());
    }

    public static String getCurrentProcessName() {
        // Each non-empty result returns immediately. An empty one falls through from /proc to
        // ActivityManager and then to reflection, whose result is returned even if it is empty.
        String processName = getCurrentProcessNameByFile();
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        processName = getCurrentProcessNameByAms();
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        processName = getCurrentProcessNameByReflect();
        return processName;
    }

    /**
     * 检测ActivityManager中 application名称
     */
    private static String getCurrentProcessNameByAms() {
        // Returns "" when the service is absent, the running-process list is null or empty, no
        // entry matches this pid, or anything throws.
        String processName = "";
        try {
            ActivityManager am = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
            if (am == null) {
                return "";
            }
            List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
            if (processInfoList == null || processInfoList.size() == 0) {
                return processName;
            }
            int mypid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processInfoList) {
                if (info.pid == mypid && info.processName != null) {
                    processName = info.processName;
                    break;
                }
            }
        } catch (Exception e) {
        }
        return processName;
    }

    private static String getCurrentProcessNameByFile() {
        try {
            // cmdline holds the process name followed by NUL padding. trim removes the NULs
            // because it strips every character up to U+0020. An empty file makes readLine return
            // null, and the resulting exception yields "".
            File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
            String processName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
            return processName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String getCurrentProcessNameByReflect() {
        String processName = "";
        try {
            Application app = getContext();
            // Walks Application.mLoadedApk, then mActivityThread, then calls getProcessName(). If
            // any member is missing or access fails, the exception is caught and "" is returned.
            Field loadedApkField = app.getClass().getField("mLoadedApk");
            loadedApkField.setAccessible(true);
            Object loadedApk = loadedApkField.get(app);
            Field activityThreadField = loadedApk.getClass().getDeclaredField("mActivityThread");
            activityThreadField.setAccessible(true);
            Object activityThread = activityThreadField.get(loadedApk);
            Method getProcessName = activityThread.getClass().getDeclaredMethod("getProcessName");
            processName = (String) getProcessName.invoke(activityThread);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return processName;
    }


    public static Handler getHandler() {
        // Null until init has stored a handler.
        return mMainThreadHandler;
    }

    public static void postDelayed(Runnable run, long millis) {
        getHandler().postDelayed(run, millis);
    }

    public static void post(Runnable run) {
        getHandler().post(run);
    }


    /**
     * Null, empty and all-whitespace strings count as space. For example, " \t" gives true and "
     * a" gives false.
     */
    public static boolean isSpace(String s) {
        if (s == null) return true;
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static void startActivity(Context context, DPDrama drama) {
        // A null drama is ignored.
        if (drama == null) {
            return;
        }
        // Only a DramaBean whose from_type is "2" opens the self-hosted detail screen. Every other
        // DPDrama, including a DramaBean with another or empty from_type, opens
        // DramaDetailActivity.
        if (drama instanceof DramaBean
                && !TextUtils.isEmpty(((DramaBean) drama).getFrom_type())
                && ((DramaBean) drama).getFrom_type().equals("2")) {

            Log.e("LOATAG", "startActivity: DramaDetailSelfActivity");
            DramaDetailSelfActivity.start(context, drama);
        } else {
            Log.e("LOATAG", "startActivity: DramaDetailActivity");

            DramaDetailActivity.start(context, drama);

        }
    }

    /**
     * 判断是否安装微信
     */
    public static boolean isWeixinAvilible(Context context) {
        // Asks the WeChat SDK first. If it reports no install, the method falls back to scanning
        // installed packages for com.tencent.mm.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER");
        if (wxapi.isWXAppInstalled()) {//判断是否安装微信
            return true;
        }
        // Uses the application context rather than the passed context for the package scan.
        final PackageManager packageManager = getContext().getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {

                    return true;
                }
            }
        }
        return false;
    }


    ///判断是否安装支付宝======================
    public static boolean isAlipayAvilible() {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent it = new Intent("android.intent.action.VIEW", uri);
        ComponentName comp = it.resolveActivity(getContext().getPackageManager());
        if (comp == null) {
            return false;
        } else {
            return true;
        }
    }


    //获取imei  或者
    public static String getIMEI(Context context) {
        // From Android 10 the result is getAndroidId, which carries the "_lbo" suffix. Below
        // Android 10 it is the TelephonyManager device ID, or null when the service is missing or
        // the call throws, for example without phone permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //就用android id
            return getAndroidId();
        } else {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm == null) {
                    return null;
                }
                return tm.getDeviceId();
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * Returns the package's label from its ApplicationInfo, or "" when the package name is blank
     * or the lookup fails.
     */
    public static String getAppName() {
        String packageName = getContext().getPackageName();


        if (XgAppUtils.isSpace(packageName)) {
            return "";
        }
        try {
            PackageManager pm = getContext().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            return pi == null ? "" : pi.applicationInfo.loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }


    public static String getAndroidId() {
        //如果已缓存直接取出
        if (!KVUtils.get().getString("app_user_android_id", "").isEmpty()){
            String androidId = KVUtils.get().getString("app_user_android_id", "");
            String deviceId = "";
            // Both branches exclude a fixed ID value and fall back to Build.SERIAL in its place.
            if (!TextUtils.isEmpty(androidId) && !androidId.equals("9774d56d682e549c")) {
                deviceId = androidId;
            } else {
                deviceId = Build.SERIAL;
            }
            deviceId = deviceId+"_lbo";
            return deviceId;
        }
        String deviceId = "";
        ContentResolver cr = getContext().getContentResolver();
        String android_id = Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID);
        // Only a usable Android ID is cached. When the serial is used, nothing is stored, so the
        // next call reads Settings again. For example, the ID "abc" is stored as "abc" and
        // returned as "abc_lbo".
        if (!TextUtils.isEmpty(android_id) && !android_id.equals("9774d56d682e549c")) {
            deviceId = android_id;
            KVUtils.get().putString("app_user_android_id", deviceId);
        } else {
            deviceId = Build.SERIAL;
        }
        deviceId = deviceId+"_lbo";
        return deviceId;
    }


    /**
     * 信息收集接口
     *
     * @param oaid
     * @param msa_oaid
     * @param gaid
     * @param imei
     */
    public void informationGathering(String oaid, String msa_oaid, String gaid, String imei) {
        // Sends the current user's ID together with the four identifiers through
        // DataManager.sendDataInfo. All three callbacks are empty, so the response is ignored.
        // Exceptions thrown while building the request are caught and logged. The method is an
        // instance method, so it needs an XgAppUtils object.
        try {
            RetrofitClient.request(
                    new DataManager(RetrofitClient.createApi()).sendDataInfo(UserBiz.getInstance().getUserMes().getId() + "",
                            oaid, msa_oaid, gaid, imei),
                    new OnLoadDataListener<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean dramaResp) {

                        }

                        @Override
                        public void onFailure(String msg) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
