// Stand-in for the user back end (sign-in, verification codes, profile, feedback, VIP packages) and the Qiniu upload
// host, registered in StubServer: users live in memory. A verification code is made per contact when one is asked for,
// printed to System.out ("verification code for <contact>: <code>") and checked, once, by codeLogin, register and the
// password change. The upload token has Qiniu's form (access key, signature, base64 policy) and the upload route at "/"
// keeps each file under its key. Package/chargeList answers unpaid (no record) unless a test calls addCharge itself.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

/**
 * Serves the user, feedback and package calls from memory and takes Qiniu-style form uploads at
 * "/", where, unlike Qiniu, any well-formed upload is stored without checking a token.
 */
public final class UserApi implements Consumer<StubServer> {
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static final Map<String, byte[]> UPLOADS = new ConcurrentHashMap<>();
    private static final Map<String, List<Map<String, Object>>> CHARGES = new ConcurrentHashMap<>();

    private final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> feedback = Collections.synchronizedList(new ArrayList<>());
    private final Random random = new Random();

    /** The last code made for a contact, or null. */
    public static String codeFor(String contact) {
        return CODES.get(contact);
    }

    /** The bytes uploaded under a key, or null. */
    public static byte[] upload(String key) {
        return UPLOADS.get(key);
    }

    /** Adds a charge record for a user (only tests call this: by default no one has paid). */
    public static void addCharge(String userId, Map<String, Object> record) {
        CHARGES.computeIfAbsent(userId, k -> Collections.synchronizedList(new ArrayList<>())).add(record);
    }

    @Override
    public void accept(StubServer server) {
        server.api("User", "smsValidate", body -> sendCode(str(body, "phone")));
        server.api("User", "sendEmail", body -> sendCode(str(body, "email")));
        server.api("User", "codeLogin", body -> {
            String contact = contact(body);
            checkCode(contact, str(body, "code"));
            Map<String, Object> user = users.get(contact);
            return user != null ? user : newUser(contact, null, body);
        });
        server.api("Third", "touristLogin", body -> {
            String key = "tourist:" + str(body, "tourist_num");
            Map<String, Object> user = users.get(key);
            return user != null ? user : newUser(key, null, body);
        });
        server.api("User", "newLogin", body -> {
            String contact = contact(body);
            if (!users.containsKey(contact) || !String.valueOf(str(body, "password")).equals(passwords.get(contact))) {
                throw new StubServer.Refused("wrong account or password");
            }
            return users.get(contact);
        });
        server.api("User", "registerLogin", body -> {
            String contact = contact(body);
            checkCode(contact, str(body, "code"));
            if (users.containsKey(contact)) {
                throw new StubServer.Refused("the account already exists");
            }
            passwords.put(contact, str(body, "password"));
            return newUser(contact, str(body, "userName"), body);
        });
        server.api("User", "newEditUserPwd", body -> {
            String contact = contact(body);
            checkCode(contact, str(body, "code"));
            if (!users.containsKey(contact)) {
                throw new StubServer.Refused("no such account");
            }
            passwords.put(contact, str(body, "newPwd"));
            return null;
        });
        server.api("User", "getUploadToken", body -> {
            String policy = "{\"scope\":\"colorprt\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
            // The first two fields are the fixed text "stub", not the access key and the HMAC-SHA1
            // signature made with a secret key that make up a real Qiniu upload token; only the
            // base64 put-policy part has Qiniu's form.
            return "stub:stub:" + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
        });
        server.api("User", "editHeadpic", body -> {
            String head = str(body, "head_pic");
            user(str(body, "userId")).put("head_pic", head);
            return head;
        });
        server.api("User", "editNickname", body -> {
            user(str(body, "userId")).put("username", str(body, "userName"));
            return null;
        });
        server.api("Operation", "newFeedback", body -> {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("userId", str(body, "userId"));
            item.put("feedbackType", body.get("feedbackType").getAsInt());
            item.put("feedbackContent", str(body, "feedbackContent"));
            item.put("feedbackTime", System.currentTimeMillis() / 1000);
            item.put("image", str(body, "feedbackImg"));
            item.put("status", 0);
            feedback.add(0, item);
            return "";
        });
        server.api("operation", "feedbackList", body -> {
            String userId = str(body, "userId");
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (feedback) {
                for (Map<String, Object> item : feedback) {
                    if (userId != null && userId.equals(item.get("userId"))) {
                        list.add(item);
                    }
                }
            }
            return list;
        });
        server.api("Package", "packageList", body -> List.of(
                pack(1, "VIP 1 month", "30 days", "9.90"),
                pack(2, "VIP 3 months", "90 days", "26.90"),
                pack(3, "VIP 12 months", "365 days", "99.00")));
        server.api("Package", "chargeList", body -> {
            List<Map<String, Object>> list = CHARGES.getOrDefault(str(body, "userId"), List.of());
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("list", list);
            page.put("count", list.size());
            return page;
        });
        server.route("/", this::qiniuUpload);
    }

    private Object sendCode(String contact) throws StubServer.Refused {
        if (contact == null || contact.isEmpty()) {
            throw new StubServer.Refused("no contact");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        CODES.put(contact, code);
        System.out.println("verification code for " + contact + ": " + code);
        return null;
    }

    private static void checkCode(String contact, String code) throws StubServer.Refused {
        if (code == null || !code.equals(CODES.get(contact))) {
            throw new StubServer.Refused("wrong verification code");
        }
        CODES.remove(contact);
    }

    private Map<String, Object> newUser(String key, String name, JsonObject body) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userid", UUID.randomUUID().toString());
        user.put("username", name);
        user.put("phone", str(body, "phone"));
        user.put("email", str(body, "email"));
        user.put("token", UUID.randomUUID().toString());
        user.put("usertype", 1);
        users.put(key, user);
        return user;
    }

    private Map<String, Object> user(String userId) throws StubServer.Refused {
        for (Map<String, Object> user : users.values()) {
            if (user.get("userid").equals(userId)) {
                return user;
            }
        }
        throw new StubServer.Refused("no such user");
    }

    private static Map<String, Object> pack(int id, String name, String remarks, String money) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("item_id", id);
        item.put("item_name", name);
        item.put("remarks", remarks);
        item.put("money", money);
        return item;
    }

    private static String contact(JsonObject body) throws StubServer.Refused {
        String phone = str(body, "phone");
        String contact = phone != null && !phone.isEmpty() ? phone : str(body, "email");
        if (contact == null || contact.isEmpty()) {
            throw new StubServer.Refused("no account");
        }
        return contact;
    }

    private static String str(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Qiniu form upload: a multipart POST with the token, the key and the file; the file is kept under its key. */
    private void qiniuUpload(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = StubServer.readAll(exchange.getRequestBody());
        // Only the method and the multipart boundary are checked here: the token field is never
        // read, so the policy's scope and deadline are not enforced. Qiniu refuses an upload whose
        // token is missing, wrongly signed or expired.
        if (!"POST".equals(exchange.getRequestMethod()) || type == null || !type.contains("boundary=")) {
            StubServer.send(exchange, 404, new byte[0], "text/plain");
            return;
        }
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String key = null;
        byte[] file = null;
        // ISO-8859-1 keeps one char per byte, so offsets in the text are offsets in the body
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int at = text.indexOf(boundary);
        while (at >= 0) {
            int next = text.indexOf(boundary, at + boundary.length());
            if (next < 0) {
                break;
            }
            String part = text.substring(at + boundary.length(), next);
            int split = part.indexOf("\r\n\r\n");
            if (split >= 0) {
                String head = part.substring(0, split);
                String value = part.substring(split + 4, part.length() - 2);
                if (head.contains("name=\"key\"")) {
                    key = new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                } else if (head.contains("name=\"file\"")) {
                    file = value.getBytes(StandardCharsets.ISO_8859_1);
                }
            }
            at = next;
        }
        if (key == null || file == null) {
            StubServer.send(exchange, 400, "{\"error\":\"no key or file\"}".getBytes(StandardCharsets.UTF_8), "application/json");
            return;
        }
        UPLOADS.put(key, file);
        exchange.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
        // The hash is Java's Arrays.hashCode of the bytes in hex, not the SHA-1-based etag Qiniu
        // returns, so it will not equal the hash Qiniu would give for the same file.
        StubServer.send(exchange, 200, ("{\"key\":\"" + key + "\",\"hash\":\"" + Integer.toHexString(java.util.Arrays.hashCode(file)) + "\"}")
                .getBytes(StandardCharsets.UTF_8), "application/json");
    }
}
