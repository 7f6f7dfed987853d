// Stand-in for the app's backend (http://backend.example/): a small HTTP server on loopback (JDK
// com.sun.net.httpserver) that answers the SkitApi endpoints the jobs call from catalog.json
// beside this file, and serves the encrypted playlists, their segments, ad videos and plain
// placeholder pictures. Collections, watch history, logins and reports live in memory.
package backend

import app.skit.utils.SecurityUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import crypto.CryptoUtils
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO

class SkitBackend private constructor(private val server: HttpServer) {

    /** The base URL to point the app at (RetrofitClientDefinition's skit.baseUrl), ending in "/". */
    val url: String = "http://127.0.0.1:${server.address.port}/"

    private val gson = Gson()
    private val catalog = JsonParser.parseString(
        SkitBackend::class.java.getResource("catalog.json")!!.readText()
    ).asJsonObject
    private val dramas = catalog["dramas"].asJsonArray.map { it.asJsonObject }.associateBy { it["id"].asLong }

    private val adIds = catalog["ads"].asJsonObject.entrySet().flatMap { (_, ads) -> ads.asJsonArray.map { it.asJsonObject["id"].asLong } }.toSet()

    private class Watch(val episode: Int, val progress: Int)

    // 每个用户（token，未登录为 ""）的追剧与观看记录，按时间先后
    private val collected = ConcurrentHashMap<String, LinkedHashSet<Long>>()
    private val history = ConcurrentHashMap<String, LinkedHashMap<Long, Watch>>()
    private val tokens = ConcurrentHashMap<String, String>()
    private val boundCodes = ConcurrentHashMap<String, String>()

    /** Reports received, in order: "install:<imei>/<oaid>", "ad:<id>:<type>", "feedback:<name>", "uc:<type>", "adWatch:<id>". */
    val reports: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    init {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                respond(exchange, 500, "text/plain", (e.message ?: e.toString()).toByteArray())
            }
        }
    }

    fun stop() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val query = parseQuery(ex.requestURI.rawQuery)
        when {
            path.startsWith("/media/") -> media(ex, path.removePrefix("/media/"))
            path.startsWith("/img/") -> respond(ex, 200, "image/png", picture(path))
            ex.requestHeaders.getFirst("api-key") != catalog["apiKey"].asString -> fail(ex, 401, "API key required")
            else -> api(ex, path.removePrefix("/"), query)
        }
    }

    private fun api(ex: HttpExchange, path: String, q: Map<String, List<String>>) {
        // 带着未发出的 token 的请求按 token 过期回答
        val token = ex.requestHeaders.getFirst("token")
        if (token != null && !tokens.containsKey(token)) return fail(ex, 403, "token过期")
        val user = token ?: ""
        val body = if (ex.requestMethod == "POST") JsonParser.parseString(ex.requestBody.reader().readText().ifEmpty { "{}" }).asJsonObject else JsonObject()
        fun p(name: String) = q[name]?.firstOrNull()
        fun int(name: String, default: Int) = p(name)?.toIntOrNull() ?: default
        fun page(list: List<JsonElement>) = ok(ex, paged(list, int("page", 1), int("size", 10)))
        when (path) {
            "api/user/install" -> {
                reports += "install:${body["imei"]?.asString}/${body["oaid"]?.asString}"
                ok(ex, obj("needUpdate" to false))
            }
            "api/index/validAppVersion" -> {
                val version = p("version") ?: ""
                ok(ex, obj("needUpdate" to (version.isNotEmpty() && compareVersions(version, catalog["latestVersion"].asString) < 0)))
            }
            "api/advertiseConfig/list", "api/advertiseConfig/getAdvertiseInfo" -> ok(ex, ads())
            "api/advertiseConfig/getSelfAdvertiseInfo" -> {
                // 类型 1 是 app 按加密播放列表缓存的广告池：只给有加密播放列表的广告
                val videos = list(catalog["ads"].asJsonObject["videos"].asJsonArray.filter { p("type") != "1" || it.asJsonObject.has("encryptM3u8Link") })
                ok(ex, obj("videos" to videos, "theaterSelfDrawVideo" to videos.firstOrNull()))
            }
            // 只接受目录中的广告
            "api/advertise/adSb" -> if (body["id"].asLong !in adIds) fail(ex, 404, "广告不存在") else {
                reports += "ad:${body["id"].asLong}:${body["type"].asInt}"
                ok(ex, true)
            }
            "api/welfare/saveWatchAdData" -> if (body["id"].asLong !in adIds) fail(ex, 404, "广告不存在") else {
                reports += "adWatch:${body["id"].asLong}"
                ok(ex, true)
            }
            "api/user/doLogin" -> {
                val token = "token-" + (tokens.size + 1)
                tokens[token] = p("username") ?: ""
                ok(ex, token)
            }
            "api/user/bindCode" -> {
                val code = body["inviteCode"]?.asString ?: ""
                when {
                    catalog["inviteCodes"].asJsonArray.none { it.asString == code } -> fail(ex, 400, "邀请码不存在")
                    boundCodes.containsKey(user) -> fail(ex, 400, "已绑定邀请码")
                    else -> {
                        boundCodes[user] = code
                        ok(ex, true)
                    }
                }
            }
            "api/welfare/index" -> ok(ex, obj("inviteLink" to catalog["inviteLink"].asString))
            "api/open/getVerAuditStatus" -> ok(ex, obj("status" to catalog["auditStatus"].asInt))
            "api/open/sb/getUcSbInfo" -> ok(ex, (p("channel") ?: "").startsWith("uc"))
            "api/open/sb/notify" -> {
                reports += "uc:${body["type"].asInt}"
                ok(ex, JsonNull.INSTANCE)
            }
            // 推荐列表：短剧之间按目录的位置（at）插入广告条目
            "api/recommend/list" -> page(dramas.keys.map<Long, JsonElement> { sketch(it, user) }.toMutableList().apply {
                catalog["recommendAds"].asJsonArray.forEach { add(it.asJsonObject["at"].asInt, it) }
            })
            "api/sketchInfo/detail", "api/sketchInfo/watchLatest" -> {
                val id = p("id")?.toLongOrNull() ?: 0L
                if (dramas.containsKey(id)) ok(ex, sketch(id, user)) else fail(ex, 404, "短剧不存在")
            }
            "api/sketchInfo/detail/more" -> {
                val id = p("id")?.toLongOrNull() ?: 0L
                val tags = tags(id)
                page(dramas.keys.filter { it != id && tags(it).any(tags::contains) }.map { sketch(it, user) })
            }
            "api/theater/list" -> page(byName(p("name") ?: "").map { sketch(it, user) })
            "api/theater/listSearch" -> page(byName(p("name") ?: "").map { dramas.getValue(it)["name"] })
            "api/theater/feedback" -> {
                reports += "feedback:${body["name"].asString}"
                ok(ex, true)
            }
            "api/v2/search/watchMorePageList" -> ok(ex, list(catalog["hot"].asJsonArray.map { sketch(it.asLong, user) }))
            "api/v2/search/getPagedSketchTypeList" -> ok(ex, obj("list" to list(catalog["searchSections"].asJsonArray.map {
                val section = it.asJsonObject
                obj("type" to section["type"].asInt, "dataList" to list(section["ids"].asJsonArray.map { id -> sketch(id.asLong, user) }))
            })))
            "api/v2/rank/categoryList" -> ok(ex, catalog["rankTabs"])
            "api/v2/rank/rankList" -> page((catalog["ranks"].asJsonObject[p("type") ?: ""]?.asJsonArray ?: JsonArray()).map { sketch(it.asLong, user) })
            "api/welfare/saveWatchSkitData" -> {
                // totalDuration carries the episode that the progress belongs to, as the app sends it
                val id = body["skitId"].asLong
                if (!dramas.containsKey(id)) return fail(ex, 404, "短剧不存在")
                val watched = history.getOrPut(user) { LinkedHashMap() }
                synchronized(watched) {
                    watched.remove(id)
                    watched[id] = Watch(body["totalDuration"].asInt.coerceAtLeast(1), body["skitProgress"].asInt)
                }
                ok(ex, true)
            }
            "api/historyWatch/list" -> page(synchronized(history.getOrPut(user) { LinkedHashMap() }) {
                history.getValue(user).keys.reversed().map { sketch(it, user) }
            })
            "api/historyWatch/delete" -> {
                history[user]?.let { synchronized(it) { q["ids"].orEmpty().forEach { id -> it.remove(id.toLong()) } } }
                ok(ex, true)
            }
            "api/collect/list" -> page(synchronized(collected.getOrPut(user) { LinkedHashSet() }) {
                collected.getValue(user).reversed().map { sketch(it, user) }
            })
            "api/collect/addOrRemove" -> {
                // 已追的剧移除，未追的加入；data 为最后一个 id 现在是否已追
                val ids = q["ids"].orEmpty().map { it.toLong() }
                if (ids.any { !dramas.containsKey(it) }) return fail(ex, 404, "短剧不存在")
                val set = collected.getOrPut(user) { LinkedHashSet() }
                val now = synchronized(set) { ids.map { id -> if (set.remove(id)) false else set.add(id) } }
                ok(ex, now.lastOrNull() ?: false)
            }
            else -> fail(ex, 404, "no such endpoint: /$path")
        }
    }

    private fun sketch(id: Long, user: String): JsonObject {
        val drama = dramas.getValue(id)
        val number = drama["number"].asInt
        val watch = history[user]?.let { synchronized(it) { it[id] } }
        val newest = (watch?.episode ?: 1).coerceAtMost(number)
        val isCollected = collected[user]?.let { synchronized(it) { id in it } } == true
        val episodes = (1..number).map { n ->
            obj("id" to id * 1000 + n, "sketchId" to id, "number" to n, "name" to drama["name"].asString,
                "url" to "{base}media/s${id}e$n/index.m3u8", "encryptedLink" to "{base}media/s${id}e$n/enc.m3u8",
                "collected" to if (isCollected) 1 else 0, "recommendDesc" to drama["recommendDesc"].asString,
                "cover" to "{base}img/cover$id.png", "total" to number)
        }
        return drama.deepCopy().apply {
            addProperty("cover", "{base}img/cover$id.png")
            addProperty("totalNumber", "全${number}集")
            add("labelList", drama["tagList"])
            addProperty("isCollected", if (isCollected) 1 else 0)
            addProperty("newest", newest)
            addProperty("currentNum", newest)
            addProperty("videoUrl", "{base}media/s${id}e$newest/index.m3u8")
            addProperty("encryptedLink", "{base}media/s${id}e$newest/enc.m3u8")
            add("dramaSeriesDTOS", list(episodes))
        }
    }

    private fun tags(id: Long) = dramas[id]?.get("tagList")?.asJsonArray?.map { it.asString }.orEmpty()

    private fun byName(name: String) = dramas.keys.filter { name.isNotEmpty() && dramas.getValue(it)["name"].asString.contains(name) }

    private fun ads(): JsonObject {
        val ads = catalog["ads"].asJsonObject.deepCopy()
        ads.add("advertiseInfo", obj("userPlay" to ads["userPlay"]))
        ads.add("discoverSkipConfig", catalog["discoverSkipConfig"])
        return ads
    }

    private fun paged(list: List<JsonElement>, page: Int, size: Int): JsonObject {
        val pages = (list.size + size - 1) / size
        val items = list.drop((page - 1).coerceAtLeast(0) * size).take(size)
        return obj("list" to list(items), "current" to page, "pages" to pages)
    }

    // 剧集与广告视频：s<短剧id>e<集数> 或 ad<广告id>，每个有 index.m3u8、加密的 enc.m3u8 和分片
    private fun media(ex: HttpExchange, path: String) {
        val key = path.substringBefore("/").removeSuffix(".mp4")
        // Every path ending in .mp4 gets the same header-only file, whatever its key, with a
        // length of segments × 4 seconds (3 segments give 12 s), so no ad video here has frames of
        // its own.
        if (path.endsWith(".mp4")) return respond(ex, 200, "video/mp4", mp4(catalog["segments"].asInt * 4))
        val segments = catalog["segments"].asInt
        val playlist = buildString {
            append("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:4\n")
            repeat(segments) { append("#EXTINF:4.0,\nseg$it.ts\n") }
            append("#EXT-X-ENDLIST\n")
        }
        when (val file = path.substringAfter("/")) {
            "index.m3u8" -> respond(ex, 200, "application/vnd.apple.mpegurl", playlist.toByteArray())
            // 整个播放列表加密为一行
            "enc.m3u8" -> respond(ex, 200, "text/plain", (SecurityUtils.encrypt(playlist, CryptoUtils.KEY) + "\n").toByteArray())
            else -> if (file.removePrefix("seg").removeSuffix(".ts").toIntOrNull() in 0 until segments) {
                // A segment's body is a short text line naming the key and file, not MPEG-TS data,
                // so a player that fetches it gets nothing it can decode, whatever the video/mp2t
                // type says.
                respond(ex, 200, "video/mp2t", "segment $key $file".toByteArray())
            } else {
                respond(ex, 404, "text/plain", "not found".toByteArray())
            }
        }
    }

    // 只有文件头的 mp4：ftyp 和 moov/mvhd（时长 seconds 秒，时间刻度 1000），没有画面
    private fun mp4(seconds: Int): ByteArray {
        fun box(type: String, body: ByteArray) =
            java.nio.ByteBuffer.allocate(8 + body.size).putInt(8 + body.size).put(type.toByteArray()).put(body).array()
        val mvhd = java.nio.ByteBuffer.allocate(100)
            .putInt(0).putInt(0).putInt(0).putInt(1000).putInt(seconds * 1000) // 版本与标志、创建与修改时间、时间刻度、时长
            .putInt(0x10000).putShort(0x100).put(ByteArray(10)) // 速率 1.0、音量 1.0、保留
            .apply { intArrayOf(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000).forEach { putInt(it) } } // 单位矩阵
            .put(ByteArray(24)).putInt(1) // 预留、下一个轨道 id
            .array()
        return box("ftyp", "isom".toByteArray() + byteArrayOf(0, 0, 2, 0) + "isommp41".toByteArray()) + box("moov", box("mvhd", mvhd))
    }

    // 纯色占位图，颜色随路径变化
    private fun picture(path: String): ByteArray {
        val image = BufferedImage(90, 120, BufferedImage.TYPE_INT_RGB)
        val graphics = image.createGraphics()
        graphics.color = Color.getHSBColor((path.hashCode() and 0xff) / 255f, 0.5f, 0.8f)
        graphics.fillRect(0, 0, 90, 120)
        graphics.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun ok(ex: HttpExchange, data: Any?) = send(ex, 200, "success", data)

    private fun fail(ex: HttpExchange, code: Int, msg: String) = send(ex, code, msg, null)

    private fun send(ex: HttpExchange, code: Int, msg: String, data: Any?) {
        val json = JsonObject().apply {
            addProperty("code", code)
            addProperty("msg", msg)
            add("data", data as? JsonElement ?: gson.toJsonTree(data))
        }
        respond(ex, 200, "application/json", gson.toJson(json).replace("{base}", url).toByteArray())
    }

    private fun respond(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
        pairs.forEach { (k, v) -> add(k, v as? JsonElement ?: gson.toJsonTree(v)) }
    }

    private fun list(items: List<JsonElement>) = JsonArray().apply { items.forEach(::add) }

    private fun parseQuery(raw: String?): Map<String, List<String>> = raw.orEmpty().split("&").filter { it.isNotEmpty() }
        .map { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8") }
        .groupBy({ it.first }, { it.second })

    private fun compareVersions(a: String, b: String): Int {
        val x = a.split(".").map { it.toIntOrNull() ?: 0 }
        val y = b.split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }

    companion object {
        /** Starts on the loopback address; port 0 takes a free one. */
        @JvmStatic
        fun start(port: Int = 0): SkitBackend {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            return SkitBackend(server).also { server.start() }
        }
    }
}
