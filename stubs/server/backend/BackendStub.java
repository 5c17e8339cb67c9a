package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the app's server (URL_HOST / URL_APKINFO of src/main/assets/config.properties):
 * serves every call of ../shared/api.md over HTTP on 127.0.0.1, with its state (devices,
 * members, income, orders, questions) in memory, seeded from stubs/server/seed.json (or the
 * file named by the system property backend.seed). Also serves the ads' and operators' images
 * (small generated PNGs) and the release file of the version info.
 */
public class BackendStub {

	/** The app's util.ResultCode.AUTH_REQUIRED: the client logs in again and resends. */
	static final int AUTH_REQUIRED = 401;
	/** A refusal whose msg the app shows (no ResultCode, so the app neither retries nor logs in again). */
	static final int REFUSED = 400;

	static class Refusal extends Exception {
		final int status;

		Refusal(int status, String msg) {
			super(msg);
			this.status = status;
		}
	}

	static class Member {
		String id, email, password, parent;
		long regTime = System.currentTimeMillis();
		final List<JSONObject> income = new ArrayList<JSONObject>(), orders = new ArrayList<JSONObject>(),
				questions = new ArrayList<JSONObject>();
	}

	private final JSONObject seed;
	private final HttpServer server;
	private final String base;
	private final Map<String, Member> byId = new HashMap<String, Member>(), byDevice = new HashMap<String, Member>(),
			byEmail = new HashMap<String, Member>(), byToken = new HashMap<String, Member>();
	private final Map<String, Integer> forgetErrors = new HashMap<String, Integer>();
	private long seq = 0;

	private BackendStub(int port) throws Exception {
		String path = System.getProperty("backend.seed", "stubs/server/seed.json");
		seed = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		server.createContext("/", this::handle);
	}

	/** Starts a stand-in with fresh state on the port (0: any free port). */
	public static BackendStub start(int port) throws Exception {
		BackendStub stub = new BackendStub(port);
		stub.server.start();
		return stub;
	}

	public void stop() {
		server.stop(0);
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public static void main(String[] args) throws Exception {
		java.util.Properties config = new java.util.Properties();
		config.load(Files.newInputStream(Paths.get("src/main/assets/config.properties")));
		int port = java.net.URI.create(config.getProperty("URL_HOST")).getPort();
		start(port);
		System.out.println("Backend stand-in listening on http://127.0.0.1:" + port + "/");
	}

	private void handle(HttpExchange ex) throws IOException {
		int code = 200;
		String type = "application/json; charset=utf-8";
		byte[] body;
		try {
			Map<String, String> q = form(ex.getRequestURI().getRawQuery());
			q.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
			String path = ex.getRequestURI().getPath().substring(1);
			Object reply;
			synchronized (this) {
				reply = route(path, q, ex);
			}
			if (reply instanceof byte[]) {
				body = (byte[]) reply;
				type = path.endsWith(".png") ? "image/png" : "application/vnd.android.package-archive";
			} else if (reply instanceof String) {
				body = ((String) reply).getBytes(StandardCharsets.UTF_8);
				type = "text/html; charset=utf-8";
			} else {
				body = reply.toString().getBytes(StandardCharsets.UTF_8);
			}
		} catch (Refusal r) {
			code = r.status == 404 ? 404 : 200;
			body = reply(r.status, r.getMessage(), null).toString().getBytes(StandardCharsets.UTF_8);
		} catch (Exception e) {
			body = reply(REFUSED, "Bad request: " + e, null).toString().getBytes(StandardCharsets.UTF_8);
		}
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, body.length);
		ex.getResponseBody().write(body);
		ex.close();
	}

	private Object route(String path, Map<String, String> q, HttpExchange ex) throws Exception {
		switch (path) {
		case "auth/device": {
			String[] info = phoneInfo(q, ex);
			String device = info[0] + "," + info[3];
			Member m = byDevice.get(device);
			if (m == null) {
				m = newMember();
				byDevice.put(device, m);
				Member parent = byId.get(info[5]);
				if (parent != null && parent != m) {
					m.parent = parent.id;
					parent.income.add(row("LOWER_REWARD", money("lowerReward")));
				}
			}
			return session(m);
		}
		case "auth/password": {
			phoneInfo(q, ex);
			Member m = byEmail.get(q.get("loginName"));
			if (m == null || !m.password.equals(q.get("password"))) {
				throw new Refusal(REFUSED, "Wrong email or password");
			}
			return session(m);
		}
		case "member/register": {
			Member m = member(ex);
			String email = q.get("email"), password = q.get("password");
			if (isBlank(email) || isBlank(password)) {
				throw new Refusal(REFUSED, "Email and password are required");
			} else if (byEmail.containsKey(email)) {
				throw new Refusal(REFUSED, "This email is already registered");
			} else if (m.email != null) {
				throw new Refusal(REFUSED, "This device is already signed up as " + m.email);
			}
			m.email = email;
			m.password = password;
			byEmail.put(email, m);
			m.income.add(row("SIGN_UP", money("signUpGift")));
			return reply(200, "Sign up successful", null);
		}
		case "member/forgetPwd": {
			String device = ex.getRequestHeaders().getFirst("app_device_id") + "," + date(System.currentTimeMillis());
			int errors = forgetErrors.getOrDefault(device, 0), limit = seed.getInt("forgetPwdLimit");
			if (errors >= limit) {
				throw new Refusal(REFUSED, "Too many attempts, please try again tomorrow");
			}
			JSONObject result = new JSONObject();
			if (byEmail.containsKey(q.get("email"))) {
				return reply(200, "A mail to reset your password has been sent to " + q.get("email"),
						result.put("sendEmail", 1));
			}
			forgetErrors.put(device, ++errors);
			return reply(200, "This email is not registered",
					result.put("sendEmail", 0).put("errorCount", errors).put("limitCount", limit));
		}
		case "account/balance":
			return ok(new JSONObject().put("balance", amount(balance(member(ex)))));
		case "account/summary": {
			Member m = member(ex);
			BigDecimal today = BigDecimal.ZERO, lower = BigDecimal.ZERO;
			for (JSONObject r : m.income) {
				if (isToday(r.getLong("insertTime"))) {
					today = today.add(value(r));
					lower = "LOWER_REWARD".equals(r.getString("orderType")) ? lower.add(value(r)) : lower;
				}
			}
			int childrenToday = 0;
			for (Member c : children(m)) {
				childrenToday += isToday(c.regTime) ? 1 : 0;
			}
			return ok(new JSONObject().put("account", new JSONObject().put("balance", amount(balance(m))))
					.put("childCount", children(m).size()).put("todayIncome", new JSONObject().put("AMOUNT", today))
					.put("todayLowerIncome", new JSONObject().put("AMOUNT", lower)).put("tocayLowerCount", childrenToday));
		}
		case "account/income":
			return ok(page(member(ex).income, q.get("accountDetailId"), q.get("pageSize")));
		case "order/list":
			return ok(page(member(ex).orders, q.get("orderId"), q.get("pageSize")));
		case "order/contacts": {
			LinkedHashSet<String> numbers = new LinkedHashSet<String>();
			List<JSONObject> orders = member(ex).orders;
			for (int i = orders.size() - 1; i >= 0; i--) {
				if (orders.get(i).getString("orderType").equals(q.get("orderType"))) {
					numbers.add(orders.get(i).getString("mobile"));
				}
			}
			return ok(new JSONArray(numbers));
		}
		case "recharge/operators": {
			member(ex);
			JSONArray operators = seed.getJSONObject("operators").optJSONArray(String.valueOf(q.get("type")));
			return ok(operators == null ? new JSONArray() : withImages(operators, "image"));
		}
		case "recharge/submit": {
			Member m = member(ex);
			BigDecimal amount;
			try {
				amount = new BigDecimal(q.get("amount"));
			} catch (Exception e) {
				throw new Refusal(REFUSED, "Invalid amount");
			}
			String kind = seed.getJSONObject("orderTypes").optString(String.valueOf(q.get("orderType")));
			JSONArray operators = seed.getJSONObject("operators").optJSONArray(kind);
			boolean known = false;
			for (int i = 0; operators != null && i < operators.length(); i++) {
				known |= operators.getJSONObject(i).getString("code").equals(q.get("operator"));
			}
			if (!known) {
				throw new Refusal(REFUSED, "Unknown operator");
			} else if (isBlank(q.get("mobile")) || amount.signum() <= 0) {
				throw new Refusal(REFUSED, "Invalid number or amount");
			} else if (amount.compareTo(balance(m)) > 0) {
				throw new Refusal(REFUSED, "Your balance is too low for this recharge");
			}
			m.orders.add(row(q.get("orderType"), amount).put("mobile", q.get("mobile"))
					.put("operator", q.get("operator")).put("transStatus", "SUCCESS"));
			return reply(200, "Recharge successful", null);
		}
		case "task/signInCost":
			member(ex);
			return ok(new JSONObject().put("itemValue", money("dailySignIn").toPlainString()));
		case "task/signIn": {
			Member m = member(ex);
			if (doneToday(m, "DAILY_SIGN_IN") > 0) {
				throw new Refusal(REFUSED, "You have already checked in today");
			}
			m.income.add(row("DAILY_SIGN_IN", money("dailySignIn")));
			return ok(new JSONObject().put("signInDate", date(System.currentTimeMillis()))
					.put("signInCost", money("dailySignIn").toPlainString()));
		}
		case "task/daily": {
			Member m = member(ex);
			JSONObject config = seed.getJSONObject("dailyTasks"), done = new JSONObject();
			int all = 1;
			for (String task : new String[] { "DOWN_APP_REWARD", "LOWER_REWARD", "DAILY_SIGN_IN" }) {
				done.put(task, doneToday(m, task));
				all = done.getInt(task) < config.optInt(task) ? 0 : all;
			}
			return ok(new JSONObject().put("config", config).put("taskDone", done.put("ALL", all))
					.put("dailyTaskFinishReward", money("dailyTaskFinishReward").toPlainString()));
		}
		case "task/upgrade": {
			Member m = member(ex);
			int apps = 0;
			for (JSONObject r : m.income) {
				apps += "DOWN_APP_REWARD".equals(r.getString("orderType")) ? 1 : 0;
			}
			return ok(new JSONObject().put("childCount", children(m).size()).put("downapps", apps)
					.put("regTime", m.regTime).put("currTime", System.currentTimeMillis()));
		}
		case "ad/list": {
			member(ex);
			int below = toInt(q.get("showIndex"), 0), size = toInt(q.get("pageSize"), 10);
			JSONArray ads = withImages(seed.getJSONArray("ads"), "imageSmall", "imageBig"), result = new JSONArray();
			for (int i = 0; i < ads.length() && result.length() < size; i++) {
				if (below <= 0 || ads.getJSONObject(i).getInt("showIndex") < below) {
					result.put(ads.getJSONObject(i));
				}
			}
			return ok(result);
		}
		case "help/list":
			member(ex);
			return ok(page(list(seed.getJSONArray("help")), q.get("messageId"), q.get("pageSize")));
		case "message/list":
			member(ex);
			return ok(page(list(seed.getJSONArray("messages")), q.get("messageId"), q.get("pageSize")));
		case "message/detail": {
			for (JSONObject msg : list(seed.getJSONArray("messages"))) {
				if (msg.getString("id").equals(q.get("messageId"))) {
					return "<html><head><meta charset=\"utf-8\"><title>" + msg.getString("subject") + "</title></head><body><h3>"
							+ msg.getString("subject") + "</h3><p>" + date(msg.getLong("effectiveDate")) + "</p><p>"
							+ msg.getString("content") + "</p></body></html>";
				}
			}
			throw new Refusal(404, "No such message");
		}
		case "answer/list": {
			List<JSONObject> rows = new ArrayList<JSONObject>();
			for (JSONObject question : member(ex).questions) {
				rows.add(new JSONObject().put("id", question.getString("id")).put("subject", question.getString("subject"))
						.put("insertTime", question.getLong("insertTime")).put("isAnswer", question.has("answer") ? "Y" : "N"));
			}
			return ok(page(rows, q.get("messageId"), q.get("pageSize")));
		}
		case "answer/save": {
			Member m = member(ex);
			if (isBlank(q.get("content"))) {
				throw new Refusal(REFUSED, "Please enter your question");
			}
			m.questions.add(new JSONObject().put("id", String.valueOf(++seq)).put("insertTime", System.currentTimeMillis())
					.put("title", q.get("title")).put("subject", q.get("subject")).put("content", q.get("content"))
					.putOpt("answer", helpAnswer(q.get("content"))));
			return reply(200, "Your question has been sent", null);
		}
		case "answer/detail":
			for (JSONObject question : member(ex).questions) {
				if (question.getString("id").equals(q.get("userAqId"))) {
					JSONObject result = new JSONObject().put("question", new JSONObject().put("content", question.get("content")));
					return ok(question.has("answer") ? result.put("answer", new JSONObject().put("content", question.get("answer")))
							: result);
				}
			}
			throw new Refusal(REFUSED, "No such question");
		case "version": {
			JSONObject v = seed.getJSONObject("version");
			return new JSONObject().put("status", "200").put("version-code", String.valueOf(v.getInt("versionCode")))
					.put("allow-version-code", String.valueOf(v.getInt("allowVersionCode")))
					.put("version-name", v.getString("versionName")).put("version-info", lines(v, "-||-"))
					.put("url-release", base + "release/" + v.getString("file"));
		}
		case "normal":
			return reply(200, ex.getRequestMethod() + " /" + path + " at " + new Date(), null);
		default:
			if (path.startsWith("img/") && path.endsWith(".png")) {
				return png(path);
			} else if (path.equals("release/" + seed.getJSONObject("version").getString("file"))) {
				return release();
			}
			throw new Refusal(404, "No such call: /" + path);
		}
	}

	// ---- members and sessions

	private Member newMember() throws Exception {
		Member m = new Member();
		m.id = String.valueOf(seed.getLong("firstMemberId") + byId.size());
		byId.put(m.id, m);
		return m;
	}

	private JSONObject session(Member m) throws Exception {
		String token = UUID.randomUUID().toString().replace("-", "");
		byToken.put(token, m);
		return reply(200, "OK", new JSONObject().put("memberId", m.id).put("tokenId", token)).put("time",
				String.valueOf(System.currentTimeMillis()));
	}

	private Member member(HttpExchange ex) throws Refusal {
		Member m = byToken.get(ex.getRequestHeaders().getFirst("AUTH"));
		if (m == null) {
			throw new Refusal(AUTH_REQUIRED, "Please log in again");
		}
		return m;
	}

	private List<Member> children(Member m) {
		List<Member> children = new ArrayList<Member>();
		for (Member c : byId.values()) {
			if (m.id.equals(c.parent)) {
				children.add(c);
			}
		}
		return children;
	}

	/** Decrypts desPhoneInfo under the key the client builds from PFIMSI, its device id and app id. */
	private String[] phoneInfo(Map<String, String> q, HttpExchange ex) throws Refusal {
		String key = "PFIMSI" + ex.getRequestHeaders().getFirst("app_device_id") + ex.getRequestHeaders().getFirst("app_id");
		key = key.length() > 24 ? key.substring(0, 24) : key + "0".repeat(24 - key.length());
		try {
			Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "DESede"),
					new IvParameterSpec(new byte[] { 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39 }));
			byte[] hex = new byte[q.get("desPhoneInfo").length() / 2];
			for (int i = 0; i < hex.length; i++) {
				hex[i] = (byte) Integer.parseInt(q.get("desPhoneInfo").substring(2 * i, 2 * i + 2), 16);
			}
			String[] info = new String(cipher.doFinal(hex), StandardCharsets.UTF_8).split(",", -1);
			if (info.length == 7) {
				return info;
			}
		} catch (Exception e) {
			// falls through to the refusal
		}
		throw new Refusal(REFUSED, "Invalid device information");
	}

	/** The help entry whose subject shares a word of six or more letters with the question answers it. */
	private String helpAnswer(String question) throws Exception {
		for (JSONObject help : list(seed.getJSONArray("help"))) {
			for (String word : help.getString("subject").toLowerCase().split("\\W+")) {
				if (word.length() >= 6 && question.toLowerCase().contains(word)) {
					return help.getString("content");
				}
			}
		}
		return null;
	}

	// ---- money and rows

	private JSONObject row(String orderType, BigDecimal amount) throws Exception {
		return new JSONObject().put("id", String.valueOf(++seq)).put("orderType", orderType)
				.put("insertTime", System.currentTimeMillis()).put("amount", amount(amount));
	}

	private static JSONObject amount(BigDecimal amount) throws Exception {
		return new JSONObject().put("amount", amount.setScale(2, RoundingMode.HALF_UP));
	}

	private static BigDecimal value(JSONObject row) throws Exception {
		return new BigDecimal(row.getJSONObject("amount").getString("amount"));
	}

	private BigDecimal money(String name) throws Exception {
		return new BigDecimal(seed.getJSONObject("rewards").getString(name));
	}

	private static BigDecimal balance(Member m) throws Exception {
		BigDecimal balance = BigDecimal.ZERO;
		for (JSONObject r : m.income) {
			balance = balance.add(value(r));
		}
		for (JSONObject o : m.orders) {
			balance = "SUCCESS".equals(o.getString("transStatus")) ? balance.subtract(value(o)) : balance;
		}
		return balance;
	}

	private static int doneToday(Member m, String orderType) throws Exception {
		int count = 0;
		for (JSONObject r : m.income) {
			count += orderType.equals(r.getString("orderType")) && isToday(r.getLong("insertTime")) ? 1 : 0;
		}
		return count;
	}

	// ---- helpers

	/** Rows (newest first) whose id is below the cursor; all from the top without one. */
	private static JSONArray page(List<JSONObject> rows, String cursor, String pageSize) throws Exception {
		long below = toInt(cursor, 0);
		int size = toInt(pageSize, 5);
		List<JSONObject> sorted = new ArrayList<JSONObject>(rows);
		sorted.sort((a, b) -> Long.compare(b.optLong("id"), a.optLong("id")));
		JSONArray result = new JSONArray();
		for (JSONObject r : sorted) {
			if ((below <= 0 || r.getLong("id") < below) && result.length() < size) {
				result.put(r);
			}
		}
		return result;
	}

	private static List<JSONObject> list(JSONArray array) throws Exception {
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (int i = 0; i < array.length(); i++) {
			JSONObject o = new JSONObject(array.getJSONObject(i).toString());
			if (o.has("effectiveDate")) {
				o.put("effectiveDate", new SimpleDateFormat("yyyy-MM-dd").parse(o.getString("effectiveDate")).getTime());
			}
			list.add(o);
		}
		return list;
	}

	/** A copy of the seed entries with their image paths made into this server's URLs. */
	private JSONArray withImages(JSONArray entries, String... fields) throws Exception {
		JSONArray copy = new JSONArray(entries.toString());
		for (int i = 0; i < copy.length(); i++) {
			for (String field : fields) {
				copy.getJSONObject(i).put(field, base + copy.getJSONObject(i).getString(field));
			}
		}
		return copy;
	}

	/** A small PNG whose colour follows its name. */
	private static byte[] png(String path) throws IOException {
		BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
		int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.6f, 0.9f);
		for (int x = 0; x < 48; x++) {
			for (int y = 0; y < 48; y++) {
				image.setRGB(x, y, x < 4 || y < 4 || x > 43 || y > 43 ? 0x404040 : rgb);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	/** The release file: a zip holding the version's name and notes. */
	private byte[] release() throws Exception {
		JSONObject v = seed.getJSONObject("version");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(out)) {
			zip.putNextEntry(new ZipEntry("release.txt"));
			zip.write((v.getString("versionName") + " (" + v.getInt("versionCode") + ")\n" + lines(v, "\n"))
					.getBytes(StandardCharsets.UTF_8));
		}
		return out.toByteArray();
	}

	private static String lines(JSONObject version, String separator) throws Exception {
		List<String> lines = new ArrayList<String>();
		for (int i = 0; i < version.getJSONArray("info").length(); i++) {
			lines.add(version.getJSONArray("info").getString(i));
		}
		return String.join(separator, lines);
	}

	private static JSONObject reply(int status, String msg, Object result) {
		try {
			return new JSONObject().put("status", status).put("msg", msg).putOpt("result", result);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static JSONObject ok(Object result) {
		return reply(200, "OK", result);
	}

	private static Map<String, String> form(String text) {
		Map<String, String> fields = new HashMap<String, String>();
		for (String pair : text == null || text.isEmpty() ? new String[0] : text.split("&")) {
			int eq = pair.indexOf('=');
			fields.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
					eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		return fields;
	}

	private static String date(long time) {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
	}

	private static boolean isToday(long time) {
		return date(time).equals(date(System.currentTimeMillis()));
	}

	private static boolean isBlank(String s) {
		return s == null || s.trim().isEmpty();
	}

	private static int toInt(String s, int fallback) {
		try {
			return Integer.parseInt(s.trim());
		} catch (Exception e) {
			return fallback;
		}
	}
}
