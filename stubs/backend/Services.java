// Stand-in replacement of the app's backend (not the real server): services outside Api.java and files.
package backend;

import backend.BackendServer.Account;
import backend.BackendServer.Bus;
import backend.BackendServer.Favourite;
import backend.BackendServer.IdRecord;
import backend.BackendServer.Line;
import backend.BackendServer.Message;
import backend.BackendServer.Msg;
import backend.BackendServer.Station;
import backend.BackendServer.Topic;
import backend.BackendServer.Upload;
import backend.Http.Fail;
import backend.Http.Req;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.empty;
import static backend.BackendServer.map;
import static backend.BackendServer.now;

/**
 * Customer service (B), transfer services (C), toolbar (D), bus web service (E), RedPacket pages
 * (F), face service (G) and the static files (H).
 */
final class Services {

    private final BackendServer s;

    Services(BackendServer s) {
        this.s = s;
    }

    void register() {
        Map<String, Http.Route> m = s.routes;
        String b = "/bustour/userService/", c = "/bustour/transfer/", e = "/axis2/services/MyService/";
        String f = "/RedPacket/Server/";
        m.put(b + "queryTopicList.do", this::queryTopicList);
        m.put(b + "creatTopic.do", this::creatTopic);
        m.put(b + "queryMessageList.do", this::queryMessageList);
        m.put(b + "sendMessage.do", this::sendMessage);
        m.put(c + "queryServiceInfo.do", this::queryServiceInfo);
        m.put(c + "getSocket.do", q -> q.reply(0, null));
        m.put(c + "queryGstatNameList.do", this::queryGstatNameList);
        m.put(c + "queryMatchLine.do", this::queryMatchLine);
        m.put(c + "saveUserInfo.do", this::saveUserInfo);
        m.put(c + "queryUserInfo.do", this::queryUserInfo);
        m.put(c + "getFile.do", this::getFile);
        m.put(c + "queryCollectLine.do", this::queryCollectLine);
        m.put(c + "collectLine.do", this::collectLine);
        m.put(c + "deleteCollectLine.do", this::deleteCollectLine);
        m.put(c + "getCacheLine.do", this::getCacheLine);
        m.put(c + "queryAdvertisement.do", q -> q.reply(0, new ArrayList<>()));
        m.put("/bustour/system/getToolBar.do", q -> q.reply(0, new ArrayList<>()));
        m.put(e + "selectLineInfo", q -> axis(q, "selectLineInfo"));
        m.put(e + "selectCarInfo", q -> axis(q, "selectCarInfo"));
        m.put(e + "selectStation", q -> axis(q, "selectStation"));
        m.put(f + "AppUserDelete.aspx", this::appUserDelete);
        for (String aspx : new String[] {"QueryUsers.aspx", "QueryPlan.aspx", "getAd.aspx"}) {
            m.put(f + aspx, q -> q.json(map("code", 0, "data", new ArrayList<>())));
        }
        // face service: declared in the app, never called; no face data is kept here
        for (String g : new String[] {"customer/face-open", "customer/face-close", "contract/update", "customer/entry"}) {
            m.put("/sdk/" + g, q -> q.json(map("code", 0, "msg", "", "data", false)));
        }
        for (String g : new String[] {"customer/cus", "minitor/tran-record"}) {
            m.put("/sdk/" + g, q -> q.json(map("code", 0, "msg", "", "data", new ArrayList<>())));
        }
    }

    // ---- B customer service

    private void queryTopicList(Req q) {
        String creator = q.str("creator");
        List<Object> out = new ArrayList<>();
        for (Topic t : s.topics) {
            if (t.creator.equals(creator)) {
                out.add(map("topicId", t.topicId, "title", t.title, "lastContent", t.lastContent,
                        "creator", t.creator, "createTime", t.createTime));
            }
        }
        q.ok(out);
    }

    private void creatTopic(Req q) {
        Account a = s.auth(q);
        String title = q.str("title"), content = q.str("lastContent");
        if (empty(title) || empty(content)) {
            throw new Fail(2);
        }
        q.ok(map("topicId", s.newTopic(a.userId, title, content).topicId));
    }

    private void queryMessageList(Req q) {
        Topic t = s.topic(q.str("topicId"));
        if (t == null) {
            throw new Fail(2);
        }
        List<Object> out = new ArrayList<>();
        for (Message m : t.messages) {
            out.add(map("contentId", m.contentId, "content", m.content, "creator", m.creator, "createTime", m.time));
        }
        q.ok(out);
    }

    private void sendMessage(Req q) {
        Account a = s.auth(q);
        Topic t = s.topic(q.str("topicId"));
        String content = q.str("content");
        if (t == null || !t.creator.equals(a.userId) || empty(content)) {
            throw new Fail(2);
        }
        q.ok(map("contentId", s.post(t, a.userId, content, now()).contentId));
    }

    // ---- C transfer services

    private void queryServiceInfo(Req q) {
        List<Object> out = new ArrayList<>();
        for (String[] row : s.serviceInfo) {
            out.add(map("SERVICENAME", row[0], "SERVICEVALUE", row[1]));
        }
        q.reply(0, out);
    }

    private Line line(String code) {
        for (Line l : s.lines) {
            if (l.code.equals(code)) {
                return l;
            }
        }
        return null;
    }

    /** The order of a station on each asked line: 下行 in line order, 上行 reversed. */
    private void queryGstatNameList(Req q) {
        String name = q.str("gstatName"), codes = q.str("lineCode");
        if (empty(name) || empty(codes)) {
            throw new Fail(2);
        }
        name = name.replace("(公交站)", "").trim();
        List<Object> out = new ArrayList<>();
        for (String code : codes.split(",")) {
            Line l = line(code.trim());
            if (l == null) {
                continue;
            }
            int n = l.stations.size();
            for (int i = 0; i < n; i++) {
                Station st = l.stations.get(i);
                if (st.name.equals(name)) {
                    out.add(gstat(l, st, "下行", i + 1, i + 1));
                    out.add(gstat(l, st, "上行", n - i, i + 1));
                }
            }
        }
        q.reply(0, out);
    }

    private static Map<String, Object> gstat(Line l, Station st, String dir, int order, int gOrder) {
        return map("BUSLINE_NAME", l.name, "STATNAME", st.name, "STATIONORDER", order, "G_STATID", st.id,
                "LINECODE", l.code, "G_STATNAME", st.name, "G_STATIONORDER", gOrder, "UPDOWNNAME", dir,
                "STATID", st.id);
    }

    private void queryMatchLine(Req q) {
        String name = q.str("lineName");
        List<Object> out = new ArrayList<>();
        for (Line l : s.lines) {
            if (empty(name) || l.name.contains(name.trim()) || l.code.equals(name.trim())) {
                String start = l.stations.get(0).name, end = l.stations.get(l.stations.size() - 1).name;
                out.add(map("ID", l.id, "CODE", l.code, "BUSSTARTNAME", start, "BUSENDNAME", end, "MATCH", "1",
                        "LINENAME", l.name, "GDLINELAME", l.name + "(" + start + "--" + end + ")", "MATCHREMARK", ""));
            }
        }
        q.reply(0, out);
    }

    /** ID verification upload: fields name, phoneNumber, idNumber, userId and the photo part "file". */
    private void saveUserInfo(Req q) {
        Account a = s.accounts.get(q.part("userId"));
        String name = q.part("name"), phone = q.part("phoneNumber"), id = q.part("idNumber");
        Upload photo = null;
        for (Upload u : q.parts()) {
            if (u.name.equals("file") && u.filename != null && u.data.length > 0) {
                photo = u;
            }
        }
        if (a == null) {
            q.reply(110, false);
            return;
        }
        if (empty(name) || empty(phone) || id == null || id.trim().length() != 18 || photo == null) {
            q.reply(2, false);
            return;
        }
        IdRecord r = new IdRecord();
        r.recordId = s.nextId("ID");
        r.name = name.trim();
        r.phoneNumber = phone.trim();
        r.idNumber = id.trim().toUpperCase();
        r.photo = photo.data;
        r.imgUrl = "idcard/" + r.recordId + ".img";
        r.time = now();
        a.idRecord = r;
        q.reply(0, true);
    }

    private void queryUserInfo(Req q) {
        Account a = s.accounts.get(q.str("userId"));
        IdRecord r = a == null ? null : a.idRecord;
        q.reply(0, r == null ? null : map("cardId", r.recordId, "userId", a.userId, "name", r.name,
                "phoneNumber", r.phoneNumber, "idNumber", r.idNumber, "imgUrl", r.imgUrl));
    }

    private void getFile(Req q) {
        String url = q.query.get("url");
        for (Account a : s.accounts.values()) {
            if (a.idRecord != null && a.idRecord.imgUrl.equals(url)) {
                q.send(200, imageType(a.idRecord.photo), a.idRecord.photo);
                return;
            }
        }
        q.send(404, "text/plain; charset=utf-8", Http.utf8("no file"));
    }

    private static String imageType(byte[] b) {
        if (b.length > 3 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xD8) {
            return "image/jpeg";
        }
        if (b.length > 8 && (b[0] & 0xFF) == 0x89 && b[1] == 'P') {
            return "image/png";
        }
        return b.length > 12 && b[8] == 'W' && b[9] == 'E' ? "image/webp" : "application/octet-stream";
    }

    private void queryCollectLine(Req q) {
        Account a = s.accounts.get(q.str("userId"));
        List<Object> out = new ArrayList<>();
        if (a == null) {
            q.reply(110, out);
            return;
        }
        for (Favourite f : a.favourites) {
            out.add(map("COLLECTID", f.collectId, "USERID", a.userId, "LINEID", f.lineId, "LINENAME", f.lineName,
                    "STARTSTATION", f.startStation, "ENDSTATION", f.endStation, "STARTTIME", f.startTime,
                    "ENDTIME", f.endTime, "CREATETIME", f.createTime));
        }
        q.reply(0, out);
    }

    private void collectLine(Req q) {
        Account a = s.accounts.get(q.str("userId"));
        String lineId = q.str("lineId");
        if (a == null) {
            throw new Fail(110);
        }
        if (empty(lineId)) {
            throw new Fail(2);
        }
        for (Favourite f : a.favourites) {
            if (f.lineId.equals(lineId)) {
                q.reply(0, f.collectId);
                return;
            }
        }
        Favourite f = new Favourite();
        f.collectId = s.nextId("F");
        f.lineId = lineId;
        f.lineName = q.str("lineName");
        f.startStation = q.str("startStation");
        f.endStation = q.str("endStation");
        f.startTime = q.str("startTime");
        f.endTime = q.str("endTime");
        f.createTime = now();
        a.favourites.add(0, f);
        q.reply(0, f.collectId);
    }

    /** The request names no user, so the line leaves every user's favourites. */
    private void deleteCollectLine(Req q) {
        String lineId = q.str("lineId");
        if (empty(lineId)) {
            throw new Fail(2);
        }
        for (Account a : s.accounts.values()) {
            a.favourites.removeIf(f -> f.lineId.equals(lineId));
        }
        q.reply(0, null);
    }

    /** Live buses; each moves one station a minute. lng holds the latitude and lat the longitude. */
    private void getCacheLine(Req q) {
        String codes = q.query.get("lineCode");
        if (empty(codes)) {
            throw new Fail(2);
        }
        long steps = (now() - s.started) / 60000;
        List<Object> out = new ArrayList<>();
        for (String code : codes.split(",")) {
            Line l = line(code.trim());
            List<Object> cars = new ArrayList<>();
            if (l != null) {
                int n = l.stations.size();
                for (Bus bus : l.buses) {
                    int site = "2".equals(bus.carState)
                            ? (int) ((bus.site0 - 1 + steps) % n) + 1
                            : n - (int) ((n - bus.site0 + steps) % n);
                    Station st = l.stations.get(site - 1);
                    cars.add(map("busId", bus.busId, "carState", bus.carState, "siteId", String.valueOf(site),
                            "lng", String.valueOf(st.lat), "lat", String.valueOf(st.lng)));
                }
            }
            out.add(map("lineCode", code.trim(), "carCoordinates", cars));
        }
        q.reply(0, out);
    }

    // ---- E bus data web service (Axis2 style: escaped XML inside ns:return)

    private void axis(Req q, String op) {
        StringBuilder x = new StringBuilder("<root>");
        if (!BackendServer.BUS_USER.equals(q.query.get("userName"))
                || !BackendServer.BUS_PASSWORD.equals(q.query.get("password"))) {
            x.append("<error>用户名或密码错误</error>");
        } else {
            String code = q.query.get("lineCode");
            for (Line l : s.lines) {
                if (code != null && !code.equals(l.code)) {
                    continue;
                }
                if (op.equals("selectLineInfo")) {
                    x.append("<lines><lineCode>").append(l.code).append("</lineCode><lineName>").append(l.name)
                            .append("</lineName></lines>");
                } else if (op.equals("selectCarInfo")) {
                    for (Bus b : l.buses) {
                        x.append("<lines><busCode>").append(b.busId).append("</busCode><plateCode>").append(b.plate)
                                .append("</plateCode><lineCode>").append(l.code).append("</lineCode></lines>");
                    }
                } else if (code != null) {
                    for (String dir : new String[] {"下行", "上行"}) {
                        for (int i = 0; i < l.stations.size(); i++) {
                            Station st = l.stations.get(i);
                            x.append("<lines><statId>").append(st.id).append("</statId><statName>").append(st.name)
                                    .append("</statName><upDownName>").append(dir).append("</upDownName><stationOrder>")
                                    .append(i + 1).append("</stationOrder></lines>");
                        }
                    }
                }
            }
        }
        x.append("</root>");
        String xml = "<?xml version='1.0' encoding='UTF-8'?><ns:" + op + "Response xmlns:ns=\"http://service.bus\">"
                + "<ns:return>" + esc(x.toString()) + "</ns:return></ns:" + op + "Response>";
        q.send(200, "application/xml; charset=UTF-8", Http.utf8(xml));
    }

    // ---- F RedPacket

    private void appUserDelete(Req q) {
        Account a = s.accounts.get(q.query.get("user_id"));
        if (a == null) {
            q.json(map("code", 110, "msg", "用户不存在"));
            return;
        }
        s.deleteAccount(a);
        q.json(map("code", 0, "msg", "注销成功"));
    }

    // ---- H files: pages, images, the update package

    /** Serves a file path; false if there is none. */
    static boolean file(BackendServer s, Req q) throws Exception {
        String p = q.path;
        if (p.startsWith("/bustour/images/msg") && p.endsWith(".png")) {
            Msg m = msg(s, p.substring("/bustour/images/msg".length(), p.length() - 4));
            if (m != null) {
                int[] colours = {0x2E7D32, 0x1565C0, 0xC62828, 0xEF6C00, 0x6A1B9A, 0x00838F};
                q.send(200, "image/png", Crypto.png(72, 32, colours[Math.abs(m.id.hashCode()) % colours.length]));
                return true;
            }
        } else if (p.startsWith("/bustour/html/msg/") && p.endsWith(".html")) {
            Msg m = msg(s, p.substring("/bustour/html/msg/".length(), p.length() - 5));
            if (m != null) {
                String day = BackendServer.time(m.createDate).substring(0, 10);
                html(q, m.name, "<p>" + day + "</p><p>" + esc(m.content) + "</p>");
                return true;
            }
        } else if (p.equals("/bustour/" + BackendServer.APK_PATH)) {
            apk(q, s.apk);
            return true;
        }
        String[] page = PAGES.get(p);
        if (page != null) {
            html(q, page[0], page[1]);
            return true;
        }
        return false;
    }

    private static Msg msg(BackendServer s, String id) {
        List<Msg> all = new ArrayList<>(s.messages);
        all.addAll(s.banners);
        for (Msg m : all) {
            if (m.id.equals(id)) {
                return m;
            }
        }
        return null;
    }

    /** The package, with Range support for resumed downloads. */
    private static void apk(Req q, byte[] apk) {
        Map<String, String> h = new LinkedHashMap<>();
        h.put("Accept-Ranges", "bytes");
        h.put("Content-Disposition", "attachment; filename=\"bustour_" + BackendServer.LATEST_VERSION + ".apk\"");
        String range = q.ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.matches("bytes=\\d+-\\d*")) {
            int from = Integer.parseInt(range.substring(6, range.indexOf('-')));
            String tail = range.substring(range.indexOf('-') + 1);
            int to = tail.isEmpty() ? apk.length - 1 : Math.min(Integer.parseInt(tail), apk.length - 1);
            if (from > to) {
                h.put("Content-Range", "bytes */" + apk.length);
                q.send(416, "text/plain", new byte[0], h);
                return;
            }
            byte[] part = new byte[to - from + 1];
            System.arraycopy(apk, from, part, 0, part.length);
            h.put("Content-Range", "bytes " + from + "-" + to + "/" + apk.length);
            q.send(206, "application/vnd.android.package-archive", part, h);
            return;
        }
        q.send(200, "application/vnd.android.package-archive", apk, h);
    }

    private static String esc(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void html(Req q, String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + esc(title)
                + "</title></head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>";
        q.send(200, "text/html; charset=utf-8", Http.utf8(page));
    }

    /** Fixed pages: path → {title, body}. */
    private static final Map<String, String[]> PAGES = new LinkedHashMap<>();

    static {
        PAGES.put("/bustour/html/introduce.html", new String[] {"系统介绍",
                "<p>公交卡应用提供扫码乘车、公交卡充值与绑定、账单查询、实时公交和线路查询等服务。</p>"
                        + "<p>缴纳乘车押金并保持账户余额充足后，即可在“乘车”页出示乘车码。</p>"});
        PAGES.put("/bustour/html/help.html", new String[] {"操作指南",
                "<ol><li>注册并登录账号。</li><li>在“我的钱包”缴纳押金并充值。</li>"
                        + "<li>上车时打开“乘车”页，将乘车码对准扫码机。</li>"
                        + "<li>在“卡包”绑定实体公交卡后，可用账户余额为卡充值。</li></ol>"});
        PAGES.put("/bustour/html/banner_details.html", new String[] {"活动详情", "<p>活动内容以首页轮播图为准。</p>"});
        PAGES.put("/RedPacket/Server/agreement.html", new String[] {"用户协议",
                "<p>使用本应用即表示您同意遵守公交卡服务的各项规定。</p>"});
        PAGES.put("/RedPacket/Server/agreement_noRed.html", new String[] {"用户协议",
                "<p>使用本应用即表示您同意遵守公交卡服务的各项规定。</p>"});
        PAGES.put("/zhuXiaoShuoMing.html", new String[] {"注销说明",
                "<p>注销后账号、绑定的公交卡和收藏将被删除，且无法恢复。账户余额和押金请在注销前申请提现。</p>"});
    }
}
