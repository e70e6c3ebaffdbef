// Stand-in for the app's back-end server (not available): stores what the app sends, in memory.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;

/** Moods, users, login codes and the per-phone collect/like flags. All methods are synchronized. */
final class MoodStore {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy.MM.dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");

    static final class Mood {
        int id;
        String username, userword, userpic, phone, date, time;
        final Set<String> collectedBy = new HashSet<>();
        final Set<String> likedBy = new HashSet<>();
    }

    static final class User {
        String phone, name, profilePath;
    }

    /** Keyed by id, highest id first, so iteration order is "newest first". */
    private final Map<Integer, Mood> moods = new TreeMap<>(Comparator.reverseOrder());
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new SecureRandom();
    private int nextId = 1;

    synchronized void seed(JsonArray array) {
        for (JsonElement e : array) {
            JsonObject o = e.getAsJsonObject();
            Mood m = new Mood();
            m.id = nextId++;
            m.username = str(o, "username");
            m.userword = str(o, "userword");
            m.userpic = str(o, "userpic");
            m.phone = str(o, "phone");
            m.date = str(o, "date");
            m.time = str(o, "time");
            moods.put(m.id, m);
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    // ---- moods -------------------------------------------------------------------------------

    synchronized JsonArray list(int start, int num, String phone) {
        return select(phone, start, num, m -> true);
    }

    synchronized JsonArray userMoods(String phone, String date) {
        return select(phone, 0, Integer.MAX_VALUE, m -> m.phone.equals(phone) && (empty(date) || m.date.equals(date)));
    }

    synchronized JsonArray flagged(String phone, boolean liked) {
        return select(phone, 0, Integer.MAX_VALUE, m -> (liked ? m.likedBy : m.collectedBy).contains(phone));
    }

    /** Up to num of the moods that keep accepts after the first start of them, newest first, with phone's flags. */
    private JsonArray select(String phone, int start, int num, Predicate<Mood> keep) {
        JsonArray out = new JsonArray();
        int skipped = 0;
        for (Mood m : moods.values()) {
            if (out.size() < num && keep.test(m) && skipped++ >= start) {
                out.add(toJson(m, phone));
            }
        }
        return out;
    }

    synchronized JsonObject add(String username, String userword, String phone) {
        if (empty(phone)) {
            return MoodServer.reply(1, "请先登录", null);
        }
        if (empty(userword) || userword.trim().isEmpty()) {
            return MoodServer.reply(1, "内容不能为空", null);
        }
        User user = users.get(phone);
        LocalDateTime now = LocalDateTime.now();
        Mood m = new Mood();
        m.id = nextId++;
        m.username = !empty(username) ? username : user != null ? user.name : defaultName(phone);
        m.userword = userword;
        m.userpic = user != null ? user.profilePath : "";
        m.phone = phone;
        m.date = now.format(DATE);
        m.time = now.format(TIME);
        moods.put(m.id, m);
        return MoodServer.reply(0, "发布成功", null);
    }

    /** collect/uncollect (liked == false) or like/unlike (liked == true). */
    synchronized JsonObject setFlag(String id, String phone, boolean liked, boolean on) {
        if (empty(phone)) {
            return MoodServer.reply(1, "请先登录", null);
        }
        Mood m = moods.get(parseId(id));
        if (m == null) {
            return MoodServer.reply(1, "该金句不存在", null);
        }
        Set<String> set = liked ? m.likedBy : m.collectedBy;
        if (on) {
            set.add(phone);
        } else {
            set.remove(phone);
        }
        String msg = liked ? (on ? "点赞成功" : "已取消点赞") : (on ? "收藏成功" : "已取消收藏");
        return MoodServer.reply(0, msg, null);
    }

    synchronized JsonObject delete(String phone, String ids) {
        if (empty(phone)) {
            return MoodServer.reply(1, "请先登录", null);
        }
        if (ids != null) {
            for (String s : ids.split(",")) {
                Mood m = moods.get(parseId(s));
                if (m != null && m.phone.equals(phone)) {
                    moods.remove(m.id);
                }
            }
        }
        return MoodServer.reply(0, "删除成功", null);
    }

    private JsonObject toJson(Mood m, String phone) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("username", m.username);
        o.addProperty("userword", m.userword);
        o.addProperty("userpic", m.userpic);
        o.addProperty("pulltime", m.date + " " + m.time);
        if (!empty(phone)) {
            o.addProperty("collect", m.collectedBy.contains(phone) ? "1" : "0");
            o.addProperty("islike", m.likedBy.contains(phone) ? "1" : "0");
        }
        return o;
    }

    // ---- users and login codes ---------------------------------------------------------------

    synchronized JsonObject requestCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return MoodServer.reply(1, "手机号格式不正确", null);
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        // The code goes only to this process's standard output, and no text message reaches the
        // phone, although the reply still reports it as sent; the real server is presumably what
        // delivers it to the user.
        System.out.println("[短信] " + phone + " 的验证码: " + code);
        return MoodServer.reply(0, "验证码已发送", null);
    }

    synchronized JsonObject login(String phone, String code, String base) {
        String pending = empty(phone) ? null : codes.get(phone);
        if (pending == null || !pending.equals(code)) {
            return MoodServer.reply(1, "验证码错误", new JsonArray());
        }
        codes.remove(phone);
        User user = users.get(phone);
        if (user == null) {
            user = new User();
            user.phone = phone;
            user.name = defaultName(phone);
            user.profilePath = base + "/head.png";
            users.put(phone, user);
        }
        JsonObject o = new JsonObject();
        o.addProperty("u_phone", user.phone);
        o.addProperty("u_user", user.name);
        o.addProperty("profile_path", user.profilePath);
        JsonArray data = new JsonArray();
        data.add(o);
        return MoodServer.reply(0, "登录成功", data);
    }

    synchronized String codeOf(String phone) {
        return codes.get(phone);
    }

    private static String defaultName(String phone) {
        return "用户" + (phone.length() > 4 ? phone.substring(phone.length() - 4) : phone);
    }

    private static int parseId(String s) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
