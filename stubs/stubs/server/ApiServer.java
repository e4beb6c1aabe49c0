/*
 * Stand-in for the app's API server (and the Twitter OAuth/status calls that twitter4j makes when
 * its configuration points here). A small working HTTP server on this machine, built on the JDK's
 * com.sun.net.httpserver: it keeps in memory what it is sent (users, tokens, purchases and owned
 * products, contacts, uploaded files, sent cards and their status, tweets) and answers from that
 * state and from a small catalog data file (catalog.json beside this file) with plain solid-colour
 * placeholder art made at run time.
 *
 * Start by itself: java -cp <classes>:<android-all jar for org.json> stubs.server.ApiServer [port]
 * From a test: ApiServer s = new ApiServer(); int port = s.start(0); ... s.stop();
 * s.setUnavailable(true) makes every call answer 503 (the shields job).
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Parses each HTTP exchange into a Request, then routes it while holding the instance lock by
 * matching the method and path segments, with a trailing "*" segment matching any value. The
 * handler returns a Reply carrying a JSON, HTML, SVG, PNG or form body, and serve writes it out
 * with no-store caching. Users, purchases, contacts, addresses, files, cards and tweets all take
 * their ids from one counter, so the first id handed out is 1001. Bearer tokens from sign-in map
 * to user ids and guard most /simple/user routes. Twitter request tokens, verifiers and access
 * tokens are kept in their own maps and never meet the app's users.
 */
public class ApiServer {

	private static final Charset UTF8 = Charset.forName("UTF-8");
	private static final Charset LATIN1 = Charset.forName("ISO-8859-1");
	private static final String PRODUCT_TYPE = "application/vnd.agi.product";
	private static final String CATEGORY_TYPE = "application/vnd.agi.category";
	private static final String[] DELIVERY_METHODS = { "email", "facebook", "print", "sms", "twitter" };

	private final JSONObject data;
	private HttpServer server;
	private volatile boolean unavailable;
	private volatile String minimumClientVersion = "1.0.0";
	private int nextId = 1000;

	// Stored state, all keyed by the ids this server hands out.
	private final Map<String, JSONObject> users = new LinkedHashMap<String, JSONObject>();
	private final Map<String, String> passwords = new HashMap<String, String>();
	private final Map<String, String> tokens = new HashMap<String, String>();
	private final Map<String, List<JSONObject>> purchases = new HashMap<String, List<JSONObject>>();
	private final Map<String, List<JSONObject>> contacts = new HashMap<String, List<JSONObject>>();
	private final Map<String, byte[]> files = new HashMap<String, byte[]>();
	private final Map<String, String> fileTypes = new HashMap<String, String>();
	private final Map<String, JSONObject> cards = new LinkedHashMap<String, JSONObject>();
	private final Map<String, String> twitterCallbacks = new HashMap<String, String>();
	private final Map<String, String> twitterVerifiers = new HashMap<String, String>();
	private final Map<String, List<JSONObject>> tweets = new HashMap<String, List<JSONObject>>();

	public ApiServer() throws IOException, JSONException {
		this(readCatalog());
	}

	public ApiServer(JSONObject catalog) {
		this.data = catalog;
	}

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
		ApiServer apiServer = new ApiServer();
		int bound = apiServer.start(port);
		System.out.println("http://127.0.0.1:" + bound);
	}

	/** Starts on the loopback address; port 0 takes a free port. Returns the bound port. */
	public synchronized int start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::serve);
		server.start();
		return server.getAddress().getPort();
	}

	public void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	/** While set, every call answers 503 with the error envelope. */
	public void setUnavailable(boolean unavailable) {
		this.unavailable = unavailable;
	}

	/** As the service's back office does: the oldest client version it serves ("999": none). */
	public void setMinimumClientVersion(String version) {
		this.minimumClientVersion = version;
	}

	/** As the service's back office does: the user's password expires (sign-in is refused) until a new one is set. */
	public void expirePassword(String email) throws JSONException {
		users.get(findUserByEmail(email)).put("password_expired", true);
	}

	/** As the service's back office does: sets the user's account type ("registered", "subscriber"). */
	public void setAccountType(String email, String type) throws JSONException {
		users.get(findUserByEmail(email)).put("type", type);
	}

	private static JSONObject readCatalog() throws IOException, JSONException {
		InputStream in = ApiServer.class.getResourceAsStream("catalog.json");
		if (in == null) {
			String path = System.getProperty("stubs.server.catalog", "stubs/stubs/server/catalog.json");
			in = new FileInputStream(new File(path));
		}
		try {
			return new JSONObject(new String(readAll(in), UTF8));
		} finally {
			in.close();
		}
	}

	// ---------------------------------------------------------------- request plumbing

	private static class Request {
		String method;
		String path;
		String[] segments;
		Map<String, String> query;
		Map<String, String> form;
		byte[] body;
		String contentType;
		String base;
		String authorization;

		String param(String name) {
			String value = form != null ? form.get(name) : null;
			return value != null ? value : query.get(name);
		}

		String clientId() {
			String id = query.get("client_id");
			return id != null && id.length() > 0 ? id : "stub";
		}
	}

	private static class Reply {
		int status = 200;
		String type = "application/json; charset=utf-8";
		byte[] body = new byte[0];
		Map<String, String> headers = new LinkedHashMap<String, String>();

		Reply(int status, JSONObject json) {
			this.status = status;
			this.body = json.toString().getBytes(UTF8);
		}

		Reply(int status, String type, byte[] body) {
			this.status = status;
			this.type = type;
			this.body = body;
		}

		Reply header(String name, String value) {
			headers.put(name, value);
			return this;
		}
	}

	private void serve(HttpExchange exchange) throws IOException {
		Reply reply;
		try {
			Request request = read(exchange);
			if (unavailable) {
				reply = error(503, "ServiceUnavailable", "The service is unavailable.");
			} else {
				synchronized (this) {
					reply = route(request);
				}
			}
		} catch (Exception e) {
			reply = error(500, "ServerError", String.valueOf(e));
		}
		exchange.getResponseHeaders().set("Content-Type", reply.type);
		exchange.getResponseHeaders().set("Cache-Control", "no-store");
		for (Map.Entry<String, String> header : reply.headers.entrySet()) {
			exchange.getResponseHeaders().set(header.getKey(), header.getValue());
		}
		boolean head = "HEAD".equals(exchange.getRequestMethod());
		exchange.sendResponseHeaders(reply.status, head || reply.body.length == 0 ? -1 : reply.body.length);
		OutputStream out = exchange.getResponseBody();
		if (!head) {
			out.write(reply.body);
		}
		out.close();
	}

	private static Request read(HttpExchange exchange) throws IOException {
		Request request = new Request();
		request.method = exchange.getRequestMethod();
		request.path = exchange.getRequestURI().getRawPath();
		List<String> segments = new ArrayList<String>();
		for (String segment : request.path.split("/")) {
			if (segment.length() > 0) {
				segments.add(URLDecoder.decode(segment, "UTF-8"));
			}
		}
		request.segments = segments.toArray(new String[0]);
		request.query = parseForm(exchange.getRequestURI().getRawQuery());
		request.body = readAll(exchange.getRequestBody());
		request.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
		request.authorization = exchange.getRequestHeaders().getFirst("Authorization");
		if (request.contentType != null && request.contentType.startsWith("application/x-www-form-urlencoded")) {
			request.form = parseForm(new String(request.body, UTF8));
		}
		String host = exchange.getRequestHeaders().getFirst("Host");
		if (host == null) {
			host = exchange.getLocalAddress().getHostString() + ":" + exchange.getLocalAddress().getPort();
		}
		request.base = "http://" + host;
		return request;
	}

	/** The first value of each name wins. */
	private static Map<String, String> parseForm(String text) throws IOException {
		Map<String, String> result = new LinkedHashMap<String, String>();
		if (text != null) {
			for (String pair : text.split("&")) {
				if (pair.length() == 0) {
					continue;
				}
				int eq = pair.indexOf('=');
				String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
				String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
				if (!result.containsKey(name)) {
					result.put(name, value);
				}
			}
		}
		return result;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int n;
		while ((n = in.read(buffer)) > 0) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	private static Reply error(int status, String type, String message) {
		try {
			JSONObject error = new JSONObject().put("message", message).put("type", type)
					.put("error_id", String.valueOf(status));
			return new Reply(status, new JSONObject().put("error", error));
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Reply notFound() {
		return error(404, "NotFound", "Not found.");
	}

	private static boolean is(Request request, String method, String... segments) {
		if (!request.method.equals(method) || request.segments.length != segments.length) {
			return false;
		}
		for (int i = 0; i < segments.length; i++) {
			if (!"*".equals(segments[i]) && !segments[i].equalsIgnoreCase(request.segments[i])) {
				return false;
			}
		}
		return true;
	}

	// ---------------------------------------------------------------- routes

	private Reply route(Request r) throws Exception {
		String[] s = r.segments;
		boolean put = "PUT".equals(r.method) || "POST".equals(r.method);
		if (is(r, "GET", "simple")) return entryPoint(r);
		if (is(r, "POST", "simple", "oauth")) return signIn(r);
		if (is(r, "POST", "simple", "register")) return register(r);
		if (is(r, "GET", "simple", "user")) return currentUser(r);
		if (s.length >= 3 && s[0].equals("simple") && s[1].equals("user")) {
			String userId = s[2];
			if (!users.containsKey(userId)) return notFound();
			if (is(r, "GET", "simple", "user", "*", "purchases", "owned-products")) return ownedProducts(userId);
			if (!userId.equals(tokens.get(r.query.get("oauth_token")))) {
				return error(401, "Unauthorized", "The token is missing, unknown or not this user's.");
			}
			if (s.length == 3 && "GET".equals(r.method)) return new Reply(200, userJson(r, userId));
			if (s.length == 3 && put) return updateUser(r, userId);
			if (is(r, "GET", "simple", "user", "*", "purchases")) return page(r, list(purchases, userId), 1000);
			if (is(r, "POST", "simple", "user", "*", "purchases")) return recordPurchase(r, userId);
			if (is(r, "GET", "simple", "user", "*", "outbox")) return outbox(r, userId);
			if (is(r, "POST", "simple", "user", "*", "outbox")) return sendCard(r, userId);
			if (is(r, "GET", "simple", "user", "*", "inbox")) return inbox(r, userId);
			if (is(r, "GET", "simple", "user", "*", "contacts")) return page(r, contactList(r, userId), 100);
			if (is(r, "POST", "simple", "user", "*", "contacts")) return saveContact(r, userId);
			if (is(r, "GET", "simple", "user", "*", "contacts", "*")) return contactDetail(r, userId, s[4]);
			return notFound();
		}
		if (is(r, "POST", "simple", "upload", "*")) return upload(r);
		if (is(r, "GET", "files", "*")) {
			byte[] file = files.get(s[1]);
			return file == null ? notFound() : new Reply(200, fileTypes.get(s[1]), file);
		}
		if (is(r, "GET", "simple", "ecard", "*")) return card(r, s[2]);
		if (s.length == 3 && put && s[0].equals("simple") && s[1].equals("ecard")) return cardStatus(r, s[2]);
		if (is(r, "GET", "c", "*")) {
			return cards.containsKey(s[1])
					? new Reply(302, "text/plain", new byte[0]).header("Location", r.base + "/pickup/" + s[1]) : notFound();
		}
		if (is(r, "GET", "pickup", "*")) return pickupPage(r, s[1]);
		if (is(r, "GET", "post-splash")) return postSplashPage();
		if (is(r, "GET", "simple", "catalog")) return catalog(r);
		if (is(r, "GET", "simple", "catalog", "content", "*")) {
			JSONObject p = findProduct(s[3]);
			return p == null ? notFound() : new Reply(200, new JSONObject().put("item", product(r, p)));
		}
		if (is(r, "GET", "simple", "catalog", "content", "*", "main.svg")) return svg(r, s[3], true);
		if (is(r, "GET", "simple", "catalog", "content", "*", "library.xml")) return svg(r, s[3], false);
		if (s.length >= 3 && "GET".equals(r.method) && s[0].equals("simple") && s[1].equals("ui")
				&& s[2].equals("webpage")) {
			StringBuilder path = new StringBuilder();
			for (int i = 3; i < s.length; i++) path.append('/').append(s[i]);
			JSONObject page = webpage(r, path.length() == 0 ? "/" : path.toString());
			return page == null ? notFound() : new Reply(200, new JSONObject().put("item", page));
		}
		if (is(r, "GET", "proxy", "imgag", "*", "*", "*", "*")) return image(s[2], s[3], s[4]);
		if (is(r, "GET", "simple", "stores")) return stores(r);
		if (s.length >= 2 && s[0].equals("oauth")) return twitterOAuth(r, s[1]);
		if (is(r, "POST", "1.1", "statuses", "update.json")) return tweet(r);
		return notFound();
	}

	// ---------------------------------------------------------------- entry point and accounts

	private Reply entryPoint(Request r) throws JSONException {
		String b = r.base + "/simple/";
		JSONObject rels = new JSONObject();
		String[] names = { "oauth", "user", "register", "ecard", "catalog", "ui/webpage", "store-locator" };
		String[] paths = { "oauth", "user", "register", "ecard", "catalog", "ui/webpage", "stores" };
		for (int i = 0; i < names.length; i++) {
			rels.put(names[i], b + paths[i]);
		}
		rels.put("upload-image", b + "upload/image");
		rels.put("upload-media", b + "upload/media");
		JSONObject flags = new JSONObject();
		for (String method : DELIVERY_METHODS) {
			flags.put("ecards." + method, "true");
		}
		flags.put("ecards.giftcards", "false").put("sweepstakes", "false").put("ecards.transcoding", "true");
		flags.put("minimum_client_version", minimumClientVersion).put("oauth_valid_after", "2000-01-01T00:00:00Z");
		return new Reply(200, new JSONObject().put("rels", rels).put("item", new JSONObject().put("flags", flags)));
	}

	private Reply signIn(Request r) throws JSONException {
		String email = r.param("username");
		String userId = findUserByEmail(email);
		if (userId == null || !passwords.get(userId).equals(r.param("password"))) {
			return error(403, "Invalid", "The email address or password is not correct.");
		}
		if (users.get(userId).optBoolean("password_expired")) {
			return error(403, "CustomerPasswordExpired", "The password has expired.");
		}
		String token = UUID.randomUUID().toString().replace("-", "");
		tokens.put(token, userId);
		return new Reply(200, new JSONObject().put("access_token", token).put("token_type", "bearer"));
	}

	private Reply register(Request r) throws JSONException {
		String email = r.param("email");
		String password = r.param("password");
		if (email == null || email.length() == 0 || password == null || password.length() == 0) {
			return error(400, "ClientError", "An email address and a password are required.");
		}
		if (findUserByEmail(email) != null) {
			return error(409, "EmailInUse", "That email address is already in use.");
		}
		String id = String.valueOf(++nextId);
		JSONObject user = new JSONObject().put("id", id).put("type", "registered").put("email_verified", false)
				.put("password_expired", false);
		users.put(id, user);
		applyUserFields(r, id);
		if (r.param("permissions") != null) {
			user.put("permissions", r.param("permissions"));
		}
		String location = r.base + "/simple/user/" + id + "?client_id=" + enc(r.clientId());
		return new Reply(201, userJson(r, id)).header("Location", location);
	}

	private Reply currentUser(Request r) throws JSONException {
		String userId = tokens.get(r.query.get("oauth_token"));
		if (userId == null) {
			return error(401, "Unauthorized", "The token is missing or unknown.");
		}
		return new Reply(200, userJson(r, userId));
	}

	private Reply updateUser(Request r, String userId) throws JSONException {
		String email = r.param("email");
		String other = email == null ? null : findUserByEmail(email);
		if (other != null && !other.equals(userId)) {
			return error(409, "EmailInUse", "That email address is already in use.");
		}
		applyUserFields(r, userId);
		return new Reply(200, userJson(r, userId));
	}

	/** Stores the supplied profile fields of a register or update form; others stay. */
	private void applyUserFields(Request r, String userId) throws JSONException {
		JSONObject user = users.get(userId);
		for (String name : new String[] { "email", "first_name", "last_name", "billing_address", "zip_code" }) {
			if (r.param(name) != null) {
				user.put(name, r.param(name));
			}
		}
		if (r.param("password") != null) {
			passwords.put(userId, r.param("password"));
			user.put("password_expired", false);
		}
		String day = r.param("birth_day");
		String month = r.param("birth_month");
		String birthday = r.param("birthday");
		if ((day == null || month == null) && birthday != null && birthday.contains("/")) {
			String[] parts = birthday.split("/");
			month = parts[0];
			day = parts[1];
		}
		if (day != null && month != null && day.matches("\\d+") && month.matches("\\d+")) {
			user.put("birth_day", Integer.parseInt(day)).put("birth_month", Integer.parseInt(month));
			user.remove("birthday");
		} else if (birthday != null) {
			user.put("birthday", birthday);
		}
	}

	private JSONObject userJson(Request r, String userId) throws JSONException {
		JSONObject item = new JSONObject(users.get(userId).toString());
		item.remove("permissions");
		String u = r.base + "/simple/user/" + userId;
		String q = "?client_id=" + enc(r.clientId());
		JSONObject rels = new JSONObject();
		for (String rel : new String[] { "inbox", "outbox", "friends", "events", "contacts", "permissions",
				"purchases", "verify-email" }) {
			rels.put(rel, u + "/" + rel + q);
		}
		return new JSONObject().put("item", item).put("rels", rels);
	}

	private String findUserByEmail(String email) {
		for (Map.Entry<String, JSONObject> user : users.entrySet()) {
			if (email != null && email.equalsIgnoreCase(user.getValue().optString("email"))) {
				return user.getKey();
			}
		}
		return null;
	}

	private static List<JSONObject> list(Map<String, List<JSONObject>> map, String userId) {
		List<JSONObject> result = map.get(userId);
		if (result == null) {
			result = new ArrayList<JSONObject>();
			map.put(userId, result);
		}
		return result;
	}

	private Reply recordPurchase(Request r, String userId) throws JSONException {
		String number = r.param("product_number");
		String receipt = r.param("appstore_receipt");
		if (number == null || !number.matches("\\d+") || receipt == null || receipt.length() == 0) {
			return error(400, "ClientError", "A product number and a store receipt are required.");
		}
		JSONObject purchase = new JSONObject().put("id", String.valueOf(++nextId))
				.put("product_number", Integer.parseInt(number));
		for (String name : new String[] { "appstore_receipt", "appstore_signature", "price", "currency",
				"offer_code", "source_product" }) {
			if (r.param(name) != null) {
				purchase.put(name, r.param(name));
			}
		}
		list(purchases, userId).add(purchase);
		return new Reply(201, new JSONObject().put("item", purchase));
	}

	private Reply ownedProducts(String userId) throws JSONException {
		JSONArray items = new JSONArray();
		for (JSONObject purchase : list(purchases, userId)) {
			items.put(purchase.getInt("product_number"));
		}
		return new Reply(200, new JSONObject().put("items", items));
	}

	private boolean owns(String userId, int productNumber) throws JSONException {
		for (JSONObject purchase : list(purchases, userId)) {
			if (purchase.getInt("product_number") == productNumber) {
				return true;
			}
		}
		return false;
	}

	/** One page of items, page numbers from 1; rels.next_page only when more follow. */
	private Reply page(Request r, List<JSONObject> all, int defaultSize) throws Exception {
		int size = number(r.query.get("page_size"), defaultSize);
		int page = number(r.query.get("page"), 1);
		JSONArray items = new JSONArray();
		for (int i = (page - 1) * size; i < all.size() && i < page * size; i++) {
			items.put(all.get(i));
		}
		JSONObject rels = new JSONObject();
		if (page * size < all.size()) {
			StringBuilder next = new StringBuilder(r.base).append(r.path).append("?page=").append(page + 1);
			for (Map.Entry<String, String> q : r.query.entrySet()) {
				if (!q.getKey().equals("page") && !q.getKey().equals("oauth_token")) {
					next.append('&').append(enc(q.getKey())).append('=').append(enc(q.getValue()));
				}
			}
			rels.put("next_page", next.toString());
		}
		return new Reply(200, new JSONObject().put("items", items).put("rels", rels));
	}

	private static int number(String text, int otherwise) {
		return text != null && text.matches("\\d{1,6}") && Integer.parseInt(text) > 0 ? Integer.parseInt(text) : otherwise;
	}

	// ---------------------------------------------------------------- address book

	private List<JSONObject> contactList(Request r, String userId) throws JSONException {
		List<JSONObject> result = new ArrayList<JSONObject>();
		for (JSONObject contact : list(contacts, userId)) {
			JSONObject row = new JSONObject(contact.toString());
			row.remove("addresses");
			row.put("details", r.base + "/simple/user/" + userId + "/contacts/" + contact.getString("id")
					+ "?client_id=" + enc(r.clientId()));
			result.add(row);
		}
		return result;
	}

	private Reply saveContact(Request r, String userId) throws JSONException {
		String text = r.param("contact");
		if (text == null) {
			return error(400, "ClientError", "A contact is required.");
		}
		JSONObject contact = new JSONObject(text);
		String id = String.valueOf(++nextId);
		contact.put("id", id);
		JSONArray addresses = contact.optJSONArray("addresses");
		if (addresses == null) {
			addresses = new JSONArray();
			contact.put("addresses", addresses);
		}
		for (int i = 0; i < addresses.length(); i++) {
			JSONObject address = addresses.getJSONObject(i);
			address.put("id", String.valueOf(++nextId)).put("contact_id", id);
			for (int n = 1; n <= 3; n++) {
				if (address.has("addr" + n) && !address.has("address_" + n)) {
					address.put("address_" + n, address.get("addr" + n));
				}
			}
		}
		list(contacts, userId).add(contact);
		return new Reply(201, new JSONObject().put("item", contact));
	}

	private Reply contactDetail(Request r, String userId, String contactId) throws JSONException {
		for (JSONObject contact : list(contacts, userId)) {
			if (contact.getString("id").equals(contactId)) {
				return new Reply(200, new JSONObject().put("item", contact));
			}
		}
		return notFound();
	}

	// ---------------------------------------------------------------- uploads

	/** Multipart upload: stores the part named "file" (else the first part). 201 + Location. */
	private Reply upload(Request r) throws JSONException {
		String type = r.contentType == null ? "" : r.contentType;
		Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
		if (!m.find()) {
			return error(400, "ClientError", "A multipart body is required.");
		}
		String body = new String(r.body, LATIN1);
		String delimiter = "--" + m.group(1);
		byte[] stored = null;
		String storedType = "application/octet-stream";
		for (String part : body.split(Pattern.quote(delimiter))) {
			int headerEnd = part.indexOf("\r\n\r\n");
			if (headerEnd < 0) {
				continue;
			}
			String headers = part.substring(0, headerEnd);
			String content = part.substring(headerEnd + 4);
			if (content.endsWith("\r\n")) {
				content = content.substring(0, content.length() - 2);
			}
			if (stored == null || headers.contains("name=\"file\"")) {
				stored = content.getBytes(LATIN1);
				storedType = guessType(headers, r.segments[2]);
			}
		}
		if (stored == null) {
			return error(400, "ClientError", "No file was sent.");
		}
		String id = String.valueOf(++nextId);
		files.put(id, stored);
		fileTypes.put(id, storedType);
		String location = r.base + "/files/" + id;
		return new Reply(201, new JSONObject().put("item", new JSONObject().put("id", id).put("url", location)))
				.header("Location", location);
	}

	private static String guessType(String headers, String kind) {
		String lower = headers.toLowerCase(Locale.US);
		if (lower.contains(".png")) return "image/png";
		if (lower.contains(".jpg") || lower.contains(".jpeg")) return "image/jpeg";
		if (lower.contains(".mp3")) return "audio/mpeg";
		if (lower.contains(".3gp") || lower.contains(".amr")) return "audio/3gpp";
		return "image".equals(kind) ? "image/png" : "application/octet-stream";
	}

	// ---------------------------------------------------------------- cards

	private Reply sendCard(Request r, String userId) throws JSONException {
		JSONObject body;
		try {
			body = new JSONObject(new String(r.body, UTF8));
		} catch (JSONException e) {
			return error(400, "ClientError", "The card must be sent as JSON.");
		}
		JSONObject product = findProduct(body.optString("product_number"));
		JSONArray recipients = body.optJSONArray("recipients");
		if (product == null) {
			return error(400, "ClientError", "Unknown product.");
		}
		if (recipients == null || recipients.length() == 0) {
			return error(400, "ClientError", "At least one recipient is required.");
		}
		if (!product.optBoolean("free") && !owns(userId, product.getInt("id"))
				&& body.optString("appstore_receipt").length() == 0) {
			return error(402, "PaymentRequired", "This card has not been paid for.");
		}
		String id = String.valueOf(++nextId);
		JSONObject card = new JSONObject().put("id", id).put("user", userId).put("status", "pending")
				.put("product_number", product.getInt("id")).put("created", new Date().getTime());
		for (String name : new String[] { "sender", "recipients", "personalizations", "delivery_date", "cc_sender",
				"appstore_receipt", "appstore_signature" }) {
			if (body.has(name)) {
				card.put(name, body.get(name));
			}
		}
		cards.put(id, card);
		String location = r.base + "/simple/ecard/" + id + "?client_id=" + enc(r.clientId());
		return new Reply(201, cardJson(r, card)).header("Location", location);
	}

	private Reply card(Request r, String id) throws JSONException {
		JSONObject card = cards.get(id);
		if (card == null || "canceled".equals(card.getString("status"))) {
			return notFound();
		}
		if (r.query.containsKey("nocache") && !card.has("pickup_date") && card.getString("status").equals("sent")) {
			card.put("pickup_date", date(new Date()));
		}
		return new Reply(200, cardJson(r, card));
	}

	/** Confirms (send_status=sent) or cancels (send_status=canceled) a card. */
	private Reply cardStatus(Request r, String id) throws JSONException {
		JSONObject card = cards.get(id);
		if (card == null) {
			return notFound();
		}
		String owner = tokens.get(r.query.get("oauth_token"));
		if (owner == null || !owner.equals(card.getString("user"))) {
			return error(401, "Unauthorized", "The token is missing, unknown or not the sender's.");
		}
		String status = r.param("send_status");
		if ("sent".equals(status)) {
			boolean future = card.has("delivery_date")
					&& card.getString("delivery_date").compareTo(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) > 0;
			card.put("status", future ? "future" : "sent").put("send_date", date(new Date()));
		} else if ("canceled".equals(status)) {
			card.put("status", "canceled");
		} else {
			return error(400, "ClientError", "send_status must be sent or canceled.");
		}
		return new Reply(200, cardJson(r, card));
	}

	private JSONObject cardJson(Request r, JSONObject card) throws JSONException {
		String id = card.getString("id");
		String self = r.base + "/simple/ecard/" + id + "?client_id=" + enc(r.clientId());
		JSONObject product = findProduct(card.getString("product_number"));
		JSONObject item = new JSONObject().put("id", id).put("status", card.getString("status"))
				.put("product", r.base + "/simple/catalog/content/" + product.getInt("id") + "?client_id=" + enc(r.clientId()))
				.put("title", product.getString("title"))
				.put("website_pickup_url", r.base + "/pickup/" + id)
				.put("website_pickup_url_short", r.base + "/c/" + id)
				.put("personalizations", card.optJSONObject("personalizations") != null
						? card.getJSONObject("personalizations") : new JSONObject());
		String[] to = recipient(card);
		item.put("delivery_method", to[0]).put("to_name", to[1]).put("to_email", to[2]);
		for (String name : new String[] { "send_date", "delivery_date", "pickup_date" }) {
			item.put(name, card.optString(name));
		}
		JSONObject rels = new JSONObject().put("self", self).put("details", new JSONArray().put(self));
		return new JSONObject().put("rels", rels).put("item", item);
	}

	/**
	 * Delivery method, name and address of the first recipient, sent as
	 * {"name":"method:label","destination_address":{...}}.
	 */
	private static String[] recipient(JSONObject card) throws JSONException {
		String[] result = { "", "", "" };
		JSONArray recipients = card.optJSONArray("recipients");
		JSONObject first = recipients != null ? recipients.optJSONObject(0) : null;
		if (first != null) {
			for (java.util.Iterator<?> keys = first.keys(); keys.hasNext();) {
				String key = (String) keys.next();
				Object value = first.get(key);
				if (value instanceof String && !key.equals("destination_address")) {
					String text = (String) value;
					int colon = text.indexOf(':');
					result[0] = colon < 0 ? text : text.substring(0, colon);
					result[1] = key;
					result[2] = colon < 0 ? "" : text.substring(colon + 1);
				}
			}
			JSONObject address = first.optJSONObject("destination_address");
			if (address != null && address.has("email")) {
				result[2] = address.getString("email");
			}
		}
		return result;
	}

	private static String sender(JSONObject card) throws JSONException {
		JSONObject sender = card.optJSONObject("sender");
		if (sender != null) {
			for (java.util.Iterator<?> keys = sender.keys(); keys.hasNext();) {
				String key = (String) keys.next();
				if (sender.get(key) instanceof String) {
					return key;
				}
			}
		}
		return "";
	}

	private Reply outbox(Request r, String userId) throws Exception {
		String statusFilter = r.query.get("status");
		JSONArray statuses = statusFilter != null ? new JSONArray(statusFilter) : null;
		List<JSONObject> items = new ArrayList<JSONObject>();
		for (JSONObject card : cards.values()) {
			if (card.getString("user").equals(userId) && (statuses == null ? !card.getString("status").equals("pending")
					&& !card.getString("status").equals("canceled") : statuses.toString().contains("\"" + card.getString("status") + "\""))) {
				items.add(0, mailboxItem(r, card));
			}
		}
		return page(r, items, 25);
	}

	/** Cards sent to this user's email address. */
	private Reply inbox(Request r, String userId) throws Exception {
		String email = users.get(userId).optString("email");
		List<JSONObject> items = new ArrayList<JSONObject>();
		for (JSONObject card : cards.values()) {
			String status = card.getString("status");
			if ((status.equals("sent")) && recipient(card)[2].equalsIgnoreCase(email)) {
				items.add(0, mailboxItem(r, card));
			}
		}
		return page(r, items, 25);
	}

	private JSONObject mailboxItem(Request r, JSONObject card) throws JSONException {
		JSONObject json = cardJson(r, card);
		JSONObject item = json.getJSONObject("item");
		JSONObject user = users.get(card.getString("user"));
		JSONObject personalizations = item.getJSONObject("personalizations");
		String thumb = personalizations.optString("agi-user-page-1", "");
		if (thumb.length() == 0) {
			thumb = r.base + "/proxy/imgag/product/" + card.getInt("product_number") + "/thumb/0?client_id=" + enc(r.clientId());
		}
		return new JSONObject().put("to_email", item.getString("to_email")).put("to_name", item.getString("to_name"))
				.put("from_email", user.optString("email")).put("from_name", sender(card))
				.put("card_type", "ecard").put("send_date", item.getString("send_date"))
				.put("delivery_date", item.getString("delivery_date")).put("pickup_date", item.getString("pickup_date"))
				.put("details", json.getJSONObject("rels").getString("self"))
				.put("self", json.getJSONObject("rels").getString("self")).put("thumb", thumb)
				.put("website_pickup_url", item.getString("website_pickup_url")).put("status", item.getString("status"))
				.put("title", item.getString("title")).put("mime_type", "application/vnd.agi.ecard")
				.put("delivery_method", item.getString("delivery_method")).put("personalizations", new JSONObject());
	}

	private Reply pickupPage(Request r, String id) throws JSONException {
		JSONObject card = cards.get(id);
		if (card == null || !card.getString("status").equals("sent") && !card.getString("status").equals("future")) {
			return notFound();
		}
		if (!card.has("pickup_date")) {
			card.put("pickup_date", date(new Date()));
		}
		JSONObject item = cardJson(r, card).getJSONObject("item");
		StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><title>")
				.append(xml(item.getString("title"))).append("</title></head><body><h1>")
				.append(xml(item.getString("title"))).append("</h1>");
		for (int page = 1; page <= 4; page++) {
			String image = item.getJSONObject("personalizations").optString("agi-user-page-" + page, "");
			if (image.length() > 0) {
				html.append("<img src=\"").append(xml(image)).append("\">");
			}
		}
		return new Reply(200, "text/html; charset=utf-8", html.append("</body></html>").toString().getBytes(UTF8));
	}

	/** The web page that Home shows once after the splash: its content id and title from catalog.json. */
	private Reply postSplashPage() throws JSONException {
		JSONObject page = data.optJSONObject("post_splash");
		if (page == null) {
			return notFound();
		}
		String html = "<html><head><meta name=\"NewContentID\" content=\"" + xml(page.getString("content_id"))
				+ "\"><title>" + xml(page.getString("title")) + "</title></head><body><p>" + xml(page.getString("text"))
				+ "</p></body></html>";
		return new Reply(200, "text/html; charset=utf-8", html.getBytes(UTF8));
	}

	private static String date(Date date) {
		SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss z", Locale.US);
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		return format.format(date);
	}

	// ---------------------------------------------------------------- catalog

	private JSONObject findProduct(String id) throws JSONException {
		JSONArray products = data.getJSONArray("products");
		for (int i = 0; i < products.length(); i++) {
			if (String.valueOf(products.getJSONObject(i).getInt("id")).equals(id)) {
				return products.getJSONObject(i);
			}
		}
		return null;
	}

	private JSONObject findCategory(String slug) throws JSONException {
		JSONArray categories = data.getJSONArray("categories");
		for (int i = 0; i < categories.length(); i++) {
			if (categories.getJSONObject(i).getString("slug").equals(slug)) {
				return categories.getJSONObject(i);
			}
		}
		return null;
	}

	private static String proxy(Request r, Object id, String kind) {
		return r.base + "/proxy/imgag/product/" + id + "/" + kind + "/0?client_id=" + enc(r.clientId());
	}

	private JSONObject product(Request r, JSONObject p) throws JSONException {
		int id = p.getInt("id");
		JSONObject category = findCategory(p.getString("category"));
		JSONObject assets = new JSONObject()
				.put("package", new JSONArray().put(r.base + "/simple/catalog/content/" + id + "/main.svg"))
				.put("image", new JSONArray().put(proxy(r, id, "thumb")));
		for (String kind : new String[] { "foc", "ioc", "boc", "background" }) {
			assets.put(kind, new JSONArray().put(proxy(r, id, kind)));
		}
		JSONObject delivery = new JSONObject();
		for (String method : DELIVERY_METHODS) {
			delivery.put(method, new JSONObject().put("value", true));
		}
		JSONObject tag = new JSONObject().put("name", category.getString("title")).put("slug", category.getString("slug"));
		JSONObject result = new JSONObject().put("title", p.getString("title"))
				.put("mime_type", PRODUCT_TYPE).put("content_id", String.valueOf(id)).put("id", String.valueOf(id))
				.put("thumb", proxy(r, id, "thumb")).put("description", p.optString("description"))
				.put("cover_verse", p.optString("cover_verse")).put("inside_verse", p.optString("inside_verse"))
				.put("is_new", p.optBoolean("new")).put("is_free", p.optBoolean("free")).put("assets", assets)
				.put("last_modified", "01/15/2024 10:00:00 AM").put("delivery_methods", delivery)
				.put("pricing", new JSONObject().put("print",
						new JSONObject().put("base", new JSONArray().put(new JSONObject().put("amt", "3.99")))))
				.put("tags", new JSONObject().put("Cards", new JSONArray().put(new JSONArray().put(tag))));
		if (p.has("sku")) {
			result.put("appstore_skus", new JSONObject().put("googleplay_sku", new JSONObject().put("value", p.getString("sku"))));
		}
		return result;
	}

	private JSONObject category(Request r, JSONObject c) throws JSONException {
		String slug = c.getString("slug");
		return new JSONObject().put("title", c.getString("title")).put("mime_type", CATEGORY_TYPE)
				.put("details", r.base + "/simple/ui/webpage/cards/" + slug + "?client_id=" + enc(r.clientId()))
				.put("thumb", r.base + "/proxy/imgag/category/" + slug + "/thumb/0?client_id=" + enc(r.clientId()))
				.put("parent_category", "Cards");
	}

	private JSONArray categories(Request r) throws JSONException {
		JSONArray result = new JSONArray();
		JSONArray all = data.getJSONArray("categories");
		for (int i = 0; i < all.length(); i++) {
			result.put(category(r, all.getJSONObject(i)));
		}
		return result;
	}

	/** Products of one category (slug), of all (null), or only the new ones ("new"). */
	private JSONArray products(Request r, String which) throws JSONException {
		JSONArray result = new JSONArray();
		JSONArray all = data.getJSONArray("products");
		for (int i = 0; i < all.length(); i++) {
			JSONObject p = all.getJSONObject(i);
			if (which == null || which.equals(p.getString("category")) || "new".equals(which) && p.optBoolean("new")) {
				result.put(product(r, p));
			}
		}
		return result;
	}

	private static JSONObject group(String template, String name, String key, Object value) throws JSONException {
		return new JSONObject().put("template", template).put("name", name)
				.put("context", new JSONObject().put(key, value)).put("cartridges", new JSONObject());
	}

	/**
	 * A "container" group whose "widget" cartridge holds one page a category: template "category"
	 * (the home billboard: context keys category_banner and category_logo) or "image" (the action
	 * bar's category list: context key image). Each value is a banner (pdtype=R9) whose click_url
	 * is the category's location.
	 */
	private JSONObject container(Request r, String template) throws JSONException {
		JSONArray pages = new JSONArray();
		JSONArray all = data.getJSONArray("categories");
		for (int i = 0; i < all.length(); i++) {
			String slug = all.getJSONObject(i).getString("slug");
			String title = all.getJSONObject(i).getString("title");
			JSONObject context = new JSONObject();
			String[] keys = "category".equals(template) ? new String[] { "category_banner", "category_logo" }
					: new String[] { "image" };
			for (String key : keys) {
				String kind = key.equals("category_logo") ? "thumb" : "banner";
				context.put(key, new JSONArray().put(new JSONObject().put("mime_type", PRODUCT_TYPE + ";pdtype=R9")
						.put("title", title).put("content_id", slug + "-" + kind)
						.put("thumb", r.base + "/proxy/imgag/category/" + slug + "/" + kind + "/0?client_id=" + enc(r.clientId()))
						.put("last_modified", "01/15/2024 10:00:00 AM")
						.put("page_builder_properties", new JSONObject().put("alt_text", title)
								.put("click_url", r.base + "/simple/ui/webpage/cards/" + slug + "?client_id=" + enc(r.clientId())))));
			}
			pages.put(new JSONObject().put("template", template).put("name", title).put("context", context)
					.put("cartridges", new JSONObject()));
		}
		return new JSONObject().put("template", "container").put("name", "Categories").put("context", new JSONObject())
				.put("cartridges", new JSONObject().put("widget", pages));
	}

	private static JSONObject pageOf(String template, String name, JSONArray mainSection) throws JSONException {
		return new JSONObject().put("template", template).put("name", name).put("context", new JSONObject())
				.put("cartridges", new JSONObject().put("main-section", mainSection));
	}

	/** The pages "/", "/categories" and "/cards/<slug>"; null for any other path. */
	private JSONObject webpage(Request r, String path) throws JSONException {
		if (path.equals("/")) {
			return pageOf("home", "Home", new JSONArray()
					.put(group("category_spotlight", "Spotlight", "record_list", products(r, null)))
					.put(group("results_list", "New", "navigation_records", products(r, "new")))
					.put(container(r, "category")));
		}
		if (path.equals("/categories")) {
			return pageOf("categories", "Categories", new JSONArray()
					.put(group("navigation", "Categories", "refinements", categories(r)))
					.put(container(r, "image")));
		}
		if (path.startsWith("/cards/") && findCategory(path.substring(7)) != null) {
			JSONObject c = findCategory(path.substring(7));
			JSONArray products = products(r, c.getString("slug"));
			return pageOf("category", c.getString("title"), new JSONArray()
					.put(group("results_list", c.getString("title"), "navigation_records", products)))
					.put("categories", new JSONArray()).put("products", products);
		}
		return null;
	}

	private Reply catalog(Request r) throws JSONException {
		JSONObject item = new JSONObject().put("categories", categories(r)).put("products", products(r, null))
				.put("webpage", webpage(r, "/"));
		return new Reply(200, new JSONObject().put("item", item));
	}

	/** A card template: four pages on placeholder art, a photo, a text and a signature slot. */
	private Reply svg(Request r, String id, boolean main) throws JSONException {
		JSONObject p = findProduct(id);
		if (p == null) {
			return notFound();
		}
		StringBuilder svg = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<svg xmlns=\"http://www.w3.org/2000/svg\" xmlns:xlink=\"http://www.w3.org/1999/xlink\""
				+ " xmlns:agi=\"urn:agi\" width=\"1560\" height=\"2160\" viewBox=\"0 0 1560 2160\">\n");
		if (main) {
			svg.append("<agi:user-recorded-audio>false</agi:user-recorded-audio>\n<g agi:type=\"pages\">\n");
			String[] art = { "foc", "ioc", "background", "boc" };
			for (int page = 1; page <= 4; page++) {
				svg.append("<g id=\"page_").append(page).append("\" agi:name=\"page_").append(page).append("\">")
						.append("<image xlink:href=\"").append(xml(proxy(r, id, art[page - 1])))
						.append("\" x=\"0\" y=\"0\" width=\"1560\" height=\"2160\"/>");
				if (page == 1) {
					svg.append("<text x=\"300\" y=\"120\" text-anchor=\"middle\" font-size=\"48\">")
							.append(xml(p.optString("cover_verse"))).append("</text>");
				} else if (page == 2) {
					svg.append("<use xlink:href=\"#photo\" transform=\"matrix(1 0 0 1 100 150)\"/>");
				} else if (page == 3) {
					svg.append("<text x=\"300\" y=\"120\" text-anchor=\"middle\" font-size=\"32\">")
							.append(xml(p.optString("inside_verse"))).append("</text>")
							.append("<use xlink:href=\"#text\" transform=\"matrix(1 0 0 1 60 300)\"/>")
							.append("<use xlink:href=\"#signature\" transform=\"matrix(1 0 0 1 150 600)\"/>");
				}
				svg.append("</g>\n");
			}
			svg.append("</g>\n");
		} else {
			svg.append("<defs agi:name=\"built-ins\">\n")
					.append("<g id=\"photo\" agi:type=\"image-picker\" width=\"400\" height=\"300\"><mask id=\"photo-mask\">"
							+ "<rect width=\"400\" height=\"300\" fill=\"#dddddd\"/></mask></g>\n")
					.append("<g id=\"text\" agi:type=\"message\" width=\"480\" height=\"200\"><textArea width=\"480\" height=\"200\""
							+ " fill=\"#333333\" font-size=\"32\" text-anchor=\"start\" font-family=\"handwriting\"/>"
							+ "<text agi:name=\"user-message-text\" x=\"0\" y=\"40\" font-size=\"32\">Your message</text></g>\n")
					.append("<g id=\"signature\" width=\"300\" height=\"100\"><rect width=\"300\" height=\"100\" fill=\"none\""
							+ " stroke=\"#999999\"/></g>\n")
					.append("</defs>\n");
		}
		return new Reply(200, main ? "image/svg+xml" : "application/xml", svg.append("</svg>\n").toString().getBytes(UTF8));
	}

	/** Solid-colour PNG art: the product's (or category's) colour, lighter or darker by kind. */
	private Reply image(String owner, String id, String kind) throws JSONException {
		JSONObject source = "category".equals(owner) ? findCategory(id) : "product".equals(owner) ? findProduct(id) : null;
		if (source == null) {
			return notFound();
		}
		int rgb = Integer.parseInt(source.getString("color").substring(1), 16);
		int width = 300, height = 400;
		if (kind.startsWith("thumb")) {
			width = 150;
			height = 200;
		}
		if (kind.equals("ioc") || kind.equals("background")) {
			rgb = mix(rgb, 0xffffff, kind.equals("ioc") ? 0.6 : 0.85);
		} else if (kind.equals("boc")) {
			rgb = mix(rgb, 0x000000, 0.3);
		}
		return new Reply(200, "image/png", png(width, height, rgb));
	}

	private static int mix(int rgb, int with, double amount) {
		int result = 0;
		for (int shift = 0; shift <= 16; shift += 8) {
			int a = (rgb >> shift) & 0xff, b = (with >> shift) & 0xff;
			result |= ((int) Math.round(a + (b - a) * amount) & 0xff) << shift;
		}
		return result;
	}

	static byte[] png(int width, int height, int rgb) {
		try {
			ByteArrayOutputStream raw = new ByteArrayOutputStream();
			DeflaterOutputStream deflate = new DeflaterOutputStream(raw);
			byte[] row = new byte[1 + width * 3];
			for (int x = 0; x < width; x++) {
				row[1 + x * 3] = (byte) (rgb >> 16);
				row[2 + x * 3] = (byte) (rgb >> 8);
				row[3 + x * 3] = (byte) rgb;
			}
			for (int y = 0; y < height; y++) {
				deflate.write(row);
			}
			deflate.close();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			out.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' });
			ByteArrayOutputStream header = new ByteArrayOutputStream();
			writeInt(header, width);
			writeInt(header, height);
			header.write(new byte[] { 8, 2, 0, 0, 0 });
			chunk(out, "IHDR", header.toByteArray());
			chunk(out, "IDAT", raw.toByteArray());
			chunk(out, "IEND", new byte[0]);
			return out.toByteArray();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] content) throws IOException {
		writeInt(out, content.length);
		byte[] name = type.getBytes(LATIN1);
		out.write(name);
		out.write(content);
		CRC32 crc = new CRC32();
		crc.update(name);
		crc.update(content);
		writeInt(out, (int) crc.getValue());
	}

	private static void writeInt(ByteArrayOutputStream out, int value) {
		out.write(value >>> 24);
		out.write(value >>> 16);
		out.write(value >>> 8);
		out.write(value);
	}

	// ---------------------------------------------------------------- stores

	/** Stores from the data file, nearest zip code first. */
	private Reply stores(Request r) throws JSONException {
		String zip = r.query.get("zip");
		if (zip == null || !zip.matches("\\d{5}")) {
			return error(400, "ClientError", "A five-digit zip code is required.");
		}
		int from = Integer.parseInt(zip);
		JSONArray all = data.getJSONArray("stores");
		List<JSONObject> items = new ArrayList<JSONObject>();
		for (int i = 0; i < all.length(); i++) {
			JSONObject store = new JSONObject(all.getJSONObject(i).toString());
			int distance = Math.abs(Integer.parseInt(store.getString("zip")) - from);
			store.put("miles", distance / 10.0).put("address", store.getString("street") + ", "
					+ store.getString("city") + ", " + store.getString("state") + " " + store.getString("zip"));
			int at = 0;
			while (at < items.size() && items.get(at).getDouble("miles") <= store.getDouble("miles")) at++;
			items.add(at, store);
		}
		return new Reply(200, new JSONObject().put("items", new JSONArray(items)));
	}

	// ---------------------------------------------------------------- Twitter (OAuth 1.0a + status update)

	private static Map<String, String> oauthParams(Request r) throws IOException {
		Map<String, String> result = new HashMap<String, String>();
		// twitter4j sends oauth_callback and oauth_verifier as form parameters, the rest in the header.
		for (String name : new String[] { "oauth_callback", "oauth_verifier" }) {
			if (r.param(name) != null) {
				result.put(name, r.param(name));
			}
		}
		if (r.authorization != null) {
			Matcher m = Pattern.compile("(\\w+)=\"([^\"]*)\"").matcher(r.authorization);
			while (m.find()) {
				result.put(m.group(1), URLDecoder.decode(m.group(2), "UTF-8"));
			}
		}
		return result;
	}

	private Reply twitterOAuth(Request r, String step) throws IOException, JSONException {
		Map<String, String> oauth = oauthParams(r);
		String token = UUID.randomUUID().toString().replace("-", "");
		// Any caller is given a request token, because no signature or consumer key is checked,
		// unlike Twitter.
		if ("request_token".equals(step) && "POST".equals(r.method)) {
			String callback = oauth.containsKey("oauth_callback") ? oauth.get("oauth_callback") : "oob";
			twitterCallbacks.put(token, callback);
			return form("oauth_token=" + token + "&oauth_token_secret=" + token + "s&oauth_callback_confirmed=true");
		}
		if (("authorize".equals(step) || "authenticate".equals(step)) && "GET".equals(r.method)) {
			String requestToken = r.query.get("oauth_token");
			String callback = twitterCallbacks.get(requestToken);
			if (callback == null) {
				return twitterError(401, "Invalid request token.");
			}
			// The verifier is issued at once and the browser is sent straight to the callback, or
			// shown the code for oob. There is no sign-in or consent page, whereas on Twitter the
			// user signs in and approves the app first.
			String verifier = token.substring(0, 8);
			twitterVerifiers.put(requestToken, verifier);
			if ("oob".equals(callback)) {
				return new Reply(200, "text/html; charset=utf-8", ("<html><body><code>" + verifier + "</code></body></html>").getBytes(UTF8));
			}
			String location = callback + (callback.contains("?") ? "&" : "?") + "oauth_token=" + enc(requestToken)
					+ "&oauth_verifier=" + verifier;
			return new Reply(302, "text/plain", new byte[0]).header("Location", location);
		}
		if ("access_token".equals(step) && "POST".equals(r.method)) {
			String requestToken = oauth.get("oauth_token");
			String verifier = twitterVerifiers.remove(requestToken);
			if (verifier == null || !verifier.equals(oauth.get("oauth_verifier"))) {
				return twitterError(401, "Invalid request token or verifier.");
			}
			twitterCallbacks.remove(requestToken);
			tweets.put(token, new ArrayList<JSONObject>());
			// Every access token names the same fixed account, user_id 1 and screen_name
			// stub_user. Twitter instead returns the id and screen name of the account that
			// authorized the app.
			return form("oauth_token=" + token + "&oauth_token_secret=" + token + "s&user_id=1&screen_name=stub_user");
		}
		return notFound();
	}

	private Reply tweet(Request r) throws IOException, JSONException {
		List<JSONObject> timeline = tweets.get(oauthParams(r).get("oauth_token"));
		if (timeline == null) {
			return twitterError(401, "Invalid or expired token.");
		}
		// Any non-empty status is posted. There is no length limit and no refusal of a status
		// identical to one already posted, both of which Twitter applies.
		String text = r.param("status");
		if (text == null || text.length() == 0) {
			return twitterError(403, "Missing status.");
		}
		SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.US);
		String now = format.format(new Date());
		long id = ++nextId;
		JSONObject user = new JSONObject().put("id", 1).put("id_str", "1").put("name", "Stub User")
				.put("screen_name", "stub_user").put("created_at", now);
		JSONObject status = new JSONObject().put("id", id).put("id_str", String.valueOf(id)).put("text", text)
				.put("created_at", now).put("user", user);
		timeline.add(status);
		return new Reply(200, status);
	}

	private static Reply form(String text) {
		return new Reply(200, "application/x-www-form-urlencoded", text.getBytes(UTF8));
	}

	private static Reply twitterError(int status, String message) throws JSONException {
		return new Reply(status, new JSONObject().put("errors",
				new JSONArray().put(new JSONObject().put("code", 89).put("message", message))));
	}

	// ---------------------------------------------------------------- text helpers

	private static String enc(String text) {
		try {
			return URLEncoder.encode(text, "UTF-8");
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String xml(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
