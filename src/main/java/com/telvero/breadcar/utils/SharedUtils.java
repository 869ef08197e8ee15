/*
 * Shares image files to one of two external apps, chosen by the WX or QQ key. share first uses
 * checkInstallation to confirm that the target package is installed, and shows a toast and returns
 * if it is not. It then sends an explicit ACTION_SEND_MULTIPLE intent to a fixed activity of that
 * package, with one Uri per file in EXTRA_STREAM. The context must be an Activity, because the
 * intent is started for a result with request code 1000.
 */
package com.telvero.breadcar.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 点击分享
 */
public class SharedUtils {


	/**
	 * share compares its key to these with equals, and any other key makes it do nothing.
	 */
	public static final String WX = "WX";
	public static final String QQ = "QQ";


	/**
	 * A NameNotFoundException from the lookup means the package is absent, so result stays false.
	 */
	private static boolean checkInstallation(Context context, String packageName) {
		boolean result = false;
		try {
			context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
			result = true;
		} catch (PackageManager.NameNotFoundException e) {

		}
		return result;
	}

	public static void share(String sharedMenu, Context mContext, String decription,  List<File> faceList ) {
		if (sharedMenu.equals(SharedUtils.WX)) {//判断是否安装微信
			// A catch of Throwable wraps the whole branch, so a failed Activity cast or media
			// store call ends share silently, with no toast.
			try {
				if (!checkInstallation(mContext, "com.tencent.mm")) {
					ToastUtils.showToast(mContext,"请安装安装微信");
					return;
				}
				Intent intent = new Intent();
				ComponentName comp = new ComponentName
						("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
				intent.setComponent(comp);

				intent.setAction(Intent.ACTION_SEND_MULTIPLE);

				intent.setType("image/*");

				intent.putExtra("Kdescription", decription);//分享内容

				ArrayList<Uri> imageUris = new ArrayList<Uri>();

				for (File f :
						faceList) {


					if  (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
						imageUris.add(Uri.fromFile(f));
					} else {

						String url = MediaStore.Images.Media.insertImage(mContext.getContentResolver(), f.getAbsolutePath(), "", null);
						Uri uri = Uri.parse(url);
						imageUris.add(uri);
					}
				}
				//分享
				intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
				((Activity) mContext).startActivityForResult(intent, 1000);

			} catch (Throwable e) {

			}
		} else if (sharedMenu.equals(SharedUtils.QQ)) {
			// Same steps as the WX branch, aimed at a different package and activity.
			try {
				if (!checkInstallation(mContext, "com.tencent.mobileqq")) {
					ToastUtils.showToast(mContext,"请安装QQ");
					return;
				}
				Intent intent = new Intent();
				ComponentName comp = new ComponentName
						("com.tencent.mobileqq", "com.tencent.mobileqq.activity.ForwardRecentActivity");
				intent.setComponent(comp);
				intent.setAction(Intent.ACTION_SEND_MULTIPLE);
				intent.setType("image/*");
				intent.putExtra("Kdescription", decription);//分享内容
				ArrayList<Uri> imageUris = new ArrayList<Uri>();
				for (File f : faceList) {
					//判断手机版本
					if  (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
						imageUris.add(Uri.fromFile(f));
					} else {
						//安卓7.0 以上处理方式
						String url = MediaStore.Images.Media.insertImage(mContext.getContentResolver(), f.getAbsolutePath(), "", null);
						Uri uri = Uri.parse(url);
						imageUris.add(uri);
					}
				}
				//分享
				intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
				((Activity) mContext).startActivityForResult(intent, 1000);
			} catch (Throwable e) {

			}
		}
	}


}
