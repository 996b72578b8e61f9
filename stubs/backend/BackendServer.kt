/*
 * Stand-in for the app's backend server, which can't be had here: a small HTTP server on 127.0.0.1
 * that keeps its users by the identifier header the app sends and answers the app's calls for real:
 * accounts, bindings, startup records, a small question bank with tone files it makes itself, answers,
 * cash tasks computed from right answers, reward verification and withdrawal. The tests and the
 * README's start run it; the app itself does not.
 */
package backend

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.PI
import kotlin.math.min
import kotlin.math.sin

class BackendServer(private val port: Int) {

    /** A user; the ten figures go to the app as they are, the rest stays here. */
    class User {
        var totalRightAnswer = 0
        var gold = 0
        var redPacket = 0
        var booleanFlag = 0
        var unitFlag = 0
        var addictionFlag = 0
        var userLevel = 1
        var todayVideoNum = 0
        var totalVideoNum = 0
        var withdrawNum = 0
        @Transient var loggedIn = false
        @Transient var inviterCode: String? = null
        @Transient var weChatAuthCode: String? = null
        @Transient var alipayAuthCode: String? = null
        @Transient var startup: Map<String, String> = emptyMap()
        @Transient var questionIndex = 0
        @Transient val receivedTasks = mutableSetOf<String>()
    }

    private class Question(val id: Int, val right: String, val wrong: String, val hertz: Int)

    private class Task(val limitId: String, val title: String, val target: Int, val reward: Int)

    private val questions = listOf(
        Question(1, "茉莉花", "小星星", 440),
        Question(2, "月亮代表我的心", "甜蜜蜜", 523),
        Question(3, "童年", "同桌的你", 659),
    )
    private val tasks = listOf(Task("limit_3", "答对3题", 3, 30), Task("limit_10", "答对10题", 10, 100))

    /** The users by identifier. */
    val users = ConcurrentHashMap<String, User>()
    private val gson = Gson()
    private lateinit var server: HttpServer

    fun start(): BackendServer {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/music/") { exchange ->
            val id = exchange.requestURI.path.substringAfterLast('/').substringBefore('.').toIntOrNull()
            val question = questions.firstOrNull { it.id == id }
            if (question == null) send(exchange, 404, ByteArray(0), "text/plain")
            else send(exchange, 200, tone(question.hertz), "audio/wav")
        }
        server.createContext("/api/") { exchange ->
            val reply = try {
                handle(exchange.requestURI.path.removePrefix("/api/"), exchange.getRequestHeaders().getFirst("uniqueIdentifier"), form(exchange))
            } catch (e: Exception) {
                Reply(500, e.toString())
            }
            send(exchange, 200, gson.toJson(reply).toByteArray(), "application/json; charset=utf-8")
        }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private class Reply(val code: Int, val msg: String, val data: Any? = null)

    private fun ok(data: Any? = null, msg: String = "ok") = Reply(200, msg, data)

    private fun handle(path: String, id: String?, form: Map<String, String>): Reply {
        id ?: return Reply(401, "缺少用户标识")
        if (path == "user/register") return ok(users.getOrPut(id) { User() })
        val user = users[id] ?: return Reply(401, "用户不存在，请重新注册")
        return when (path) {
            "user/login" -> ok().also { user.loggedIn = true }
            "user/info" -> ok(user)
            "user/logout" -> ok().also { user.loggedIn = false }
            "user/cancellation" -> ok().also { users.remove(id) }
            "user/checkClipboard" -> bind(form["inviterCode"], "邀请码不能为空") { user.inviterCode = it }
            "user/bindWeChat" -> bind(form["authCode"], "微信授权码不能为空") { user.weChatAuthCode = it }
            "user/bindAlipay" -> bind(form["authCode"], "支付宝授权码不能为空") { user.alipayAuthCode = it }
            "user/alipayAuthInfo" -> ok(mapOf("authParam" to "apiname=com.alipay.account.auth&auth_type=AUTHACCOUNT&target_id=$id"))
            "user/startup" -> ok().also { user.startup = form }
            "answer/question" -> ok(question(user))
            "answer/submit" -> answer(user, form["questionId"]?.toIntOrNull(), form["option"])
            "answer/cashTasks" -> ok(tasks.map { cashTask(user, it) })
            "reward/verify" -> verify(user, form["scene"], form["id"])
            "withdraw" -> withdraw(user, form["amount"]?.toIntOrNull())
            else -> Reply(404, "未知接口 $path")
        }
    }

    private fun bind(code: String?, refusal: String, keep: (String) -> Unit): Reply {
        if (code.isNullOrBlank()) return Reply(400, refusal)
        keep(code)
        return ok()
    }

    private fun question(user: User): Map<String, Any> {
        val question = questions[user.questionIndex % questions.size]
        val rightFirst = question.id % 2 == 1
        return mapOf(
            "id" to question.id,
            "musicUrl" to "http://127.0.0.1:$port/music/${question.id}.wav",
            "optionFirst" to if (rightFirst) question.right else question.wrong,
            "optionSecond" to if (rightFirst) question.wrong else question.right,
        )
    }

    private fun answer(user: User, questionId: Int?, option: String?): Reply {
        val question = questions[user.questionIndex % questions.size]
        if (questionId != question.id) return Reply(400, "题目已更新，请重新作答")
        user.questionIndex++
        if (option != question.right) return ok(msg = "回答错误，正确答案是《${question.right}》")
        user.totalRightAnswer++
        user.gold += 10
        user.redPacket += 1
        return ok(msg = "回答正确，金币+10")
    }

    private fun cashTask(user: User, task: Task): Map<String, Any> {
        val received = task.limitId in user.receivedTasks
        val reached = user.totalRightAnswer >= task.target
        return mapOf(
            "limitId" to task.limitId,
            "title" to task.title,
            "progress" to min(user.totalRightAnswer, task.target),
            "target" to task.target,
            "isReceive" to if (received) 2 else if (reached) 1 else 0,
            "isCollectProgress" to (!received && !reached),
        )
    }

    private fun verify(user: User, scene: String?, id: String?): Reply {
        user.todayVideoNum++
        user.totalVideoNum++
        if (scene != "protectRed_limitedCoupon") return ok()
        val task = tasks.firstOrNull { it.limitId == id } ?: return Reply(400, "任务不存在")
        if (task.limitId in user.receivedTasks || user.totalRightAnswer < task.target) return Reply(400, "任务未完成或已领取")
        user.receivedTasks += task.limitId
        user.redPacket += task.reward
        return ok(msg = "领取成功")
    }

    /** [amount] -1 withdraws the whole balance. */
    private fun withdraw(user: User, amount: Int?): Reply {
        val sum = if (amount == -1) user.redPacket else amount ?: 0
        if (sum <= 0 || sum > user.redPacket) return Reply(400, "余额不足，暂不能提现")
        user.redPacket -= sum
        user.withdrawNum++
        return ok(msg = "提现成功：$sum")
    }

    private fun form(exchange: HttpExchange): Map<String, String> {
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        return body.split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
    }

    private fun send(exchange: HttpExchange, status: Int, body: ByteArray, type: String) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    /** One second of a sine tone as 8 kHz, 16-bit mono PCM WAV. */
    private fun tone(hertz: Int): ByteArray {
        val rate = 8000
        val pcm = ByteArrayOutputStream()
        for (i in 0 until rate) {
            val sample = (6000 * sin(2 * PI * hertz * i / rate)).toInt()
            pcm.write(sample and 0xff)
            pcm.write(sample shr 8 and 0xff)
        }
        val data = pcm.toByteArray()
        val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data.size).put("WAVEfmt ".toByteArray())
            .putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(data.size)
        return header.array() + data
    }
}
