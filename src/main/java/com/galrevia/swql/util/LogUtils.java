/*
 * Forwards messages to Android's Log at info, warn, debug and error level unless
 * AppConfig.current.debugType is 2. It splits long messages into several info lines and appends
 * tagged lines to an error log file without that check.
 */
package com.galrevia.swql.util;

import android.util.Log;

import com.galrevia.swql.config.AppConfig;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * 日志打印
 */
public class LogUtils {

	public static void logInfo(String tag, String msg) {
		if (AppConfig.current.debugType != 2) {
			Log.i(tag, msg);
		}
	}

	public static void logWarn(String tag, String msg) {
		if (AppConfig.current.debugType != 2) {
			Log.w(tag, msg);
		}
	}

	public static void logDebug(String tag, String msg) {
		if (AppConfig.current.debugType != 2) {
			Log.d(tag, msg);
		}
	}

	public static void logError(String tag, String msg) {
		if (AppConfig.current.debugType != 2) {
			Log.e(tag, msg);
		}
	}

	public static void logLongInfo(String TAG, String msg) {
		if (AppConfig.current.debugType != 2) {
			int maxLogNum = 3000;
			int stringLenght = msg.length();
			// Messages are cut into pieces of at most 3000 characters, with one Log.i call each.
			// For example, 7000 characters give 0–3000, 3000–6000 and 6000–7000.
			for (int i = 0; i <= stringLenght / maxLogNum; i++) {
				int start = i * maxLogNum;
				int end = (i + 1) * maxLogNum;
				end = end > stringLenght ? stringLenght : end;
				Log.i(TAG, msg.substring(start, end));
			}
		}
	}

	/**
	 * Opens ERROR_LOG_PATH in append mode and runs whatever debugType is. Tag and message are written.
	 */
	public static void writeLogToFile(String tag, String msg) {
		try {
			FileWriter fw = new FileWriter(com.frame.config.AppConfig.ERROR_LOG_PATH, true);
			PrintWriter pw = new PrintWriter(fw);
			pw.println(tag + ": " + msg);
			// Closing the PrintWriter first flushes the buffered line into the FileWriter.
			pw.close();
			fw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
