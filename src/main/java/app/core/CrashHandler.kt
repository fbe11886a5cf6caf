/*
 * Installs itself as the process-wide default uncaught exception handler; when a crash reaches it,
 * it writes a text report into the app's cache directory and then ends the process. install saves
 * the previous default handler and sets installed. uncaughtException only writes a report when
 * installed is true, and in both cases hands the throwable to previousHandler if there is one. For
 * the report, writeCrashLog gets its text from buildCrashReport, which uses getPackageInfo, and
 * its path from createLogFile. A background check started by install puts this handler back once
 * if other code has replaced it.
 */
package app.core

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import java.io.BufferedWriter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CrashHandler(val context: Context) : Thread.UncaughtExceptionHandler {

    // 日志标签，方便过滤
    val tag = "CrashHandler"
    // 保存系统默认的异常处理器
    var previousHandler: Thread.UncaughtExceptionHandler? = null
    // 初始化标记：只有初始化成功才会拦截崩溃
    var installed = false

    /**
     * 初始化：设置为全局默认的异常处理器，并保存系统原处理器
     */
    fun install() {
        // previousHandler must be read before this handler is set. Otherwise it would read back
        // this handler and lose the link to the system handler, so install should run only once
        // per process.
        try {
            // 保存原处理器（兜底逻辑用）
            previousHandler = Thread.getDefaultUncaughtExceptionHandler()
            // 设置自己为全局处理器
            Thread.setDefaultUncaughtExceptionHandler(this)
            // installed becomes true only after the set call returns, so a throw from it leaves
            // crashes passing straight to previousHandler.
            installed = true
            Log.d(tag, "初始化成功，当前处理器：${this::class.java.name}，系统默认处理器：${previousHandler?.javaClass?.name}")
            // 延迟15秒检查处理器是否被覆盖
            scheduleHandlerCheck(15000)
        } catch (e: Exception) {
            // 初始化失败记录错误，且不拦截后续异常
            installed = false
            Log.e(tag, "初始化失败！", e)
        }
    }

    /**
     * 捕获崩溃时的核心逻辑
     */
    override fun uncaughtException(t: Thread, e: Throwable) {
        // 第一步：崩溃发生时的核心标识日志
        Log.e(tag, "======= 已捕获崩溃！开始处理 =======", e)

        // 初始化未成功，直接交给原处理器处理，不拦截
        if (!installed) {
            // Without install, nothing is written and nothing is killed here: previousHandler
            // decides alone, and if it is null this method does nothing more.
            Log.e(tag, "处理失败：CrashHandler未初始化")
            previousHandler?.uncaughtException(t, e)
            return
        }

        // Clearing the default handler keeps a throwable raised on another thread during the write
        // from re-entering this handler.
        try {
            // 先移除全局处理器，确保当前逻辑执行
            Thread.setDefaultUncaughtExceptionHandler(null)
            Log.d(tag, "已移除其他处理器，确保当前逻辑执行")

            // 存储崩溃日志到文件
            val logFile = writeCrashLog(e, t)

            // 日志存储结果的关键提示
            if (logFile?.exists() == true) {
                Log.d(tag, "日志写入成功！路径：${logFile.absolutePath}，大小：${logFile.length()}字节")
            } else {
                Log.e(tag, "日志写入后文件不存在或为空")
            }

            // 延迟5秒，给日志写入预留时间
            Log.d(tag, "延迟5秒，等待日志写入...")
            Thread.sleep(5000)

        } catch (e: Exception) {
            // 崩溃处理过程中发生二次异常的记录
            Log.e(tag, "崩溃处理过程抛出异常", e)
        } finally {
            // 把异常交给原处理器处理
            previousHandler?.uncaughtException(t, e)

            // 强制终止进程
            android.os.Process.killProcess(android.os.Process.myPid())
            // The finally block also runs when writing failed, and e in it is the crash throwable
            // again, since the catch variable lives only in its block. These calls are reached
            // only if previousHandler returned or was null.
            System.exit(1)
        }
    }

    /**
     * 延迟检查处理器是否被覆盖
     * @param delayMillis 延迟时间（毫秒）
     */
    fun scheduleHandlerCheck(delayMillis: Long) {
        // The check runs once on its own thread, so install does not block. Inside this lambda,
        // this is the CrashHandler, so that is what gets put back.
        Thread {
            try {
                // 在子线程中直接延迟
                Thread.sleep(delayMillis)

                // 获取当前全局处理器
                val currentHandler = Thread.getDefaultUncaughtExceptionHandler()

                // 处理器被覆盖时的处理逻辑
                if (currentHandler !is CrashHandler) {
                    // Any CrashHandler instance counts as in place. previousHandler is not updated
                    // here, so the handler that had replaced this one is not chained to.
                    Log.w(tag, "警告：被${currentHandler?.javaClass?.name}覆盖，重新设置...")
                    // 重新设置自己为全局处理器
                    Thread.setDefaultUncaughtExceptionHandler(this)

                    // 再次验证设置结果
                    Thread.sleep(2000)
                    val newHandler = Thread.getDefaultUncaughtExceptionHandler()
                    Log.d(tag, "二次检查处理器：${if (newHandler is CrashHandler) "正常" else "仍被覆盖"}")
                } else {
                    Log.d(tag, "处理器未被覆盖，正常工作中")
                }
            } catch (e: Exception) {
                Log.e(tag, "检查处理器失败", e)
            }
        }.start()
    }

    /**
     * 写入崩溃日志到本地文件
     * @param e 异常对象
     * @param thread 崩溃发生的线程
     * @return 日志文件对象，写入失败返回null
     */
    fun writeCrashLog(e: Throwable, thread: Thread): File? {
        // Any exception gives null, so a non-null result means the text was written and the
        // streams were closed.
        var logFile: File? = null

        try {
            // 1. 构建日志内容
            val crashReport = buildCrashReport(e, thread)
            Log.d(tag, "日志内容长度：${crashReport.length}字符")

            // 2. 创建日志文件
            logFile = createLogFile()
            // createLogFile only builds the path; FileOutputStream creates the file, or truncates
            // one with the same name.
            Log.d(tag, "准备写入文件：${logFile.absolutePath}")

            // 3. 写入日志
            val fileOutputStream = FileOutputStream(logFile)
            val outputStreamWriter = OutputStreamWriter(fileOutputStream, "UTF-8")
            val bufferedWriter = BufferedWriter(outputStreamWriter)

            bufferedWriter.write(crashReport)
            bufferedWriter.flush()

            Log.d(tag, "内容已刷新到文件")

            // 流资源释放
            bufferedWriter.close()
            outputStreamWriter.close()
            fileOutputStream.close()

            Log.d(tag, "文件流已关闭")

        } catch (ex: Exception) {
            // when takes the first matching branch, so FileNotFoundException has to stay above
            // IOException, its superclass.
            logFile = null
            // 按异常类型记录失败原因
            when (ex) {
                is SecurityException -> Log.e(tag, "写入失败：Android 15系统权限拒绝（可能是后台写入限制）", ex)
                is FileNotFoundException -> Log.e(tag, "写入失败：文件未找到（目录可能被系统删除）", ex)
                is IOException -> Log.e(tag, "写入失败：I/O错误（可能磁盘满或文件被锁定）", ex)
                else -> Log.e(tag, "写入失败：未知错误", ex)
            }
        }

        return logFile
    }

    /**
     * 构建崩溃日志内容：包含时间、线程、设备、应用、堆栈信息
     * @param e 异常对象
     * @param thread 崩溃线程
     * @return 格式化后的日志字符串
     */
    fun buildCrashReport(e: Throwable, thread: Thread): String {
        return buildString {
            // 崩溃基础信息：时间
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
            val crashTime = sdf.format(Date())
            append("===== 崩溃时间：$crashTime =====\n")

            // 崩溃线程：注明是否是主线程
            append("崩溃线程：${thread.name}（ID：${thread.id}，是否主线程：${thread.id.toInt() == 1}）\n")

            // 设备信息
            append("设备信息：\n")
            append("  品牌：${Build.BRAND} | 型号：${Build.MODEL}\n")
            append("  Android版本：${Build.VERSION.RELEASE}（API ${Build.VERSION.SDK_INT}）\n")
            append("  CPU架构：${Build.SUPPORTED_ABIS.joinToString(",")}\n")

            // 应用信息
            val packageInfo = getPackageInfo()
            append("应用信息：\n")
            append("  包名：${context.packageName}\n")
            append("  版本名：${packageInfo?.versionName ?: "未知"}\n")
            // On API 28 (P) and above, the long version code is read, and below it the int
            // versionCode; a null packageInfo prints the unknown label.
            append("  版本号：${packageInfo?.let { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) it.longVersionCode else @Suppress("DEPRECATION") it.versionCode } ?: "未知"}\n")

            // 崩溃堆栈
            append("崩溃堆栈：\n")
            val stringWriter = StringWriter()
            // printStackTrace writes the whole trace, causes included, into memory, so it lands in
            // the report instead of on stderr.
            e.printStackTrace(PrintWriter(stringWriter))
            append(stringWriter.toString())

            // 日志结束标识
            append("===== 日志结束 =====\n")
        }
    }

    /**
     * 创建日志文件，按时间戳命名
     * @return 日志文件对象
     */
    fun createLogFile(): File {
        val cacheDir = context.cacheDir // 私有缓存目录，无需额外权限
        Log.d(tag, "日志根目录：${cacheDir.absolutePath}，是否存在：${cacheDir.exists()}，是否可写：${cacheDir.canWrite()}")

        val logDir = File(cacheDir, "crash_logs")
        // 目录不存在则创建
        if (!logDir.exists()) {
            // The mkdirs result is only logged; if the directory is missing, FileOutputStream
            // throws and writeCrashLog returns null.
            val success = logDir.mkdirs()
            Log.d(tag, "创建crash_logs目录：$success，创建后是否存在：${logDir.exists()}，是否可写：${logDir.canWrite()}")
        }

        // 文件名：crash_时间戳.txt
        val timestamp = System.currentTimeMillis()
        // A crash at millisecond 123456 gives crash_logs/crash_123456.txt; two reports in the same
        // millisecond share a name, and the later one overwrites the earlier.
        return File(logDir, "crash_$timestamp.txt")
    }

    /**
     * 获取应用包信息（用于记录版本号）
     * @return PackageInfo对象，获取失败返回null
     */
    fun getPackageInfo(): PackageInfo? = try {
        // Only NameNotFoundException is caught; any other exception propagates up to the catch in
        // writeCrashLog.
        context.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        Log.e(tag, "获取包信息失败", e)
        null
    }
}
