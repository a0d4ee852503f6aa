// Stand-in replacement of the app's backend (not the real server): the Retrofit calls of Api.java.
package backend;

import backend.BackendServer.Account;
import backend.BackendServer.Apply;
import backend.BackendServer.AuthCode;
import backend.BackendServer.Backup;
import backend.BackendServer.Card;
import backend.BackendServer.Msg;
import backend.BackendServer.Order;
import backend.BackendServer.Trade;
import backend.Http.Fail;
import backend.Http.Req;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.empty;
import static backend.BackendServer.map;
import static backend.BackendServer.money;
import static backend.BackendServer.now;
import static backend.BackendServer.round2;
import static backend.BackendServer.time;

/** Group A: /bustour/{userManager,recharge,riding,system}/*.do, envelope {code,msg,data}. */
final class AppApi {

    private static final String MOBILE = "^1[0-9]{10}$", PASSWORD = "^[0-9A-Za-z]{6,12}$";
    private static final String WX_PARTNER_ID = "YOUR_WX_PARTNER_ID", WX_API_KEY = "YOUR_WX_API_KEY";

    private final BackendServer s;

    AppApi(BackendServer s) {
        this.s = s;
    }

    void register() {
        Map<String, Http.Route> m = s.routes;
        String u = "/bustour/userManager/", p = "/bustour/recharge/", r = "/bustour/riding/", y = "/bustour/system/";
        m.put(u + "getAuthCode.do", this::getAuthCode);
        m.put(u + "userRegister.do", this::userRegister);
        m.put(u + "resetUserPwd.do", this::resetUserPwd);
        m.put(u + "userLogin.do", this::userLogin);
        m.put(u + "getUserDetail.do", q -> q.ok(login(s.auth(q), q.str("token"))));
        m.put(u + "queryBalance.do", this::queryBalance);
        m.put(u + "checkPwd.do", this::checkPwd);
        m.put(u + "changeMobile.do", this::changeMobile);
        m.put(u + "changePwd.do", this::changePwd);
        m.put(u + "updatePhoto.do", this::updatePhoto);
        m.put(u + "setPigeonToken.do", this::setPigeonToken);
        m.put(u + "queryDeposit.do", q -> {
            s.auth(q);
            q.ok(money(BackendServer.DEPOSIT));
        });
        m.put(p + "aliAppPay.do", q -> pay(q, 1));
        m.put(p + "wxAppPay.do", q -> pay(q, 0));
        m.put(p + "aliFundTransfer.do", this::aliFundTransfer);
        m.put(p + "applyForfund.do", this::applyForfund);
        m.put(p + "getDepositDetail.do", this::getDepositDetail);
        m.put(p + "photoForCard.do", this::photoForCard);
        m.put(r + "tieOnCard.do", this::tieOnCard);
        m.put(r + "queryUserCard.do", this::queryUserCard);
        m.put(r + "relieveCard.do", this::relieveCard);
        m.put(r + "queryPayCard.do", q -> cardBill(q, true));
        m.put(r + "queryConsumeCard.do", q -> cardBill(q, false));
        m.put(r + "getRidingDetail.do", this::getRidingDetail);
        m.put(r + "getQRCode.do", this::getQRCode);
        m.put(r + "queryCardInfo.do", this::queryCardInfo);
        m.put(y + "queryPriSecretKey.do", this::queryPriSecretKey);
        m.put(y + "checkVersion.do", this::checkVersion);
        m.put(y + "getSystemMessage.do", this::getSystemMessage);
        m.put(y + "getBannerMessage.do", q -> {
            s.auth(q);
            q.ok(map("results", msgs(s.banners)));
        });
        m.put(y + "syncSysAccount2save.do", q -> {
            s.backups.add(new Backup("sysAccount", q.str("userId"), q.json().toString(), null, now()));
            q.ok(new LinkedHashMap<>());
        });
        m.put(y + "syncRecharge2save.do", q -> fileBackup(q, "recharge"));
        m.put(y + "syncConsume2save.do", q -> fileBackup(q, "consume"));
        // leftover overload in Api.java with a raw String reply; nothing calls it
        m.put("/mockjs/1/userManager/resetUserPwd.do", q -> q.json("unsupported"));
    }

    private static String need(String v, String regex) {
        if (v == null || !v.trim().matches(regex)) {
            throw new Fail(2);
        }
        return v.trim();
    }

    /** Checks and consumes the code of (mobile, type): 103 missing or expired, 104 wrong. */
    private void useCode(String mobile, int type, String given) {
        String key = mobile + "#" + type;
        AuthCode c = s.codes.get(key);
        if (c == null || c.expires < now()) {
            s.codes.remove(key);
            throw new Fail(103);
        }
        if (!c.code.equals(given == null ? null : given.trim())) {
            throw new Fail(104);
        }
        s.codes.remove(key);
    }

    private Map<String, Object> login(Account a, String token) {
        return map("token", token, "userID", a.userId, "mobile", a.mobile, "balance", money(a.balance),
                "deposit", a.deposit, "depositStatus", a.depositStatus(), "nickName", a.nickName,
                "photoName", a.photoName);
    }

    // ---- userManager

    private void getAuthCode(Req q) {
        String mobile = need(q.str("mobile"), MOBILE);
        int type = q.integer("type", -1);
        if (type < 0 || type > 2) {
            throw new Fail(2);
        }
        Account a = s.byMobile(mobile);
        if (type != 1 && a != null) {
            throw new Fail(101);
        }
        if (type == 1 && a == null) {
            throw new Fail(110);
        }
        String code = String.format("%06d", s.random.nextInt(1000000));
        s.codes.put(mobile + "#" + type, new AuthCode(code, now() + BackendServer.CODE_TTL));
        s.lastCodes.put(mobile, code);
        System.out.println("[backend] SMS to " + mobile + ": 验证码 " + code + " (type " + type + ", 5 min)");
        q.ok(null);
    }

    private void userRegister(Req q) {
        String mobile = need(q.str("mobile"), MOBILE);
        String password = need(q.str("password"), PASSWORD);
        if (s.byMobile(mobile) != null) {
            throw new Fail(101);
        }
        useCode(mobile, 0, q.str("authCode"));
        s.newAccount(mobile, password);
        q.ok(new LinkedHashMap<>());
    }

    private void resetUserPwd(Req q) {
        String mobile = need(q.str("mobile"), MOBILE);
        String password = need(q.str("password"), PASSWORD);
        Account a = s.byMobile(mobile);
        if (a == null) {
            throw new Fail(110);
        }
        useCode(mobile, 1, q.str("authCode"));
        a.password = password;
        s.revokeTokens(a.userId);
        q.ok(new LinkedHashMap<>());
    }

    private void userLogin(Req q) {
        String mobile = q.str("mobile", "phone", "phoneNumber");
        String password = q.str("password", "pwd");
        if (mobile == null || password == null) {
            throw new Fail(2);
        }
        Account a = s.byMobile(mobile.trim());
        if (a == null) {
            throw new Fail(110);
        }
        if (!a.password.equals(password)) {
            throw new Fail(102);
        }
        q.ok(login(a, s.login(a)));
    }

    private void queryBalance(Req q) {
        Account a = s.auth(q);
        q.ok(map("code", a.depositStatus(), "accountId", a.accountId, "userId", a.userId,
                "balance", a.balance, "buyerId", a.buyerId, "consumeType", a.consumeType,
                "updateTime", a.updateTime, "tableNumber", a.tableNumber, "deposit", a.deposit,
                "isblack", a.isblack, "mobile", a.mobile));
    }

    private void checkPwd(Req q) {
        Account a = s.auth(q);
        String mobile = q.str("mobile");
        if (mobile != null && !mobile.trim().equals(a.mobile)) {
            throw new Fail(2);
        }
        if (!a.password.equals(q.str("password"))) {
            throw new Fail(105);
        }
        q.ok(null);
    }

    private void changeMobile(Req q) {
        Account a = s.auth(q);
        String mobile = need(q.str("mobile"), MOBILE);
        if (s.byMobile(mobile) != null) {
            throw new Fail(101);
        }
        useCode(mobile, 2, q.str("authCode"));
        a.mobile = mobile;
        a.updateTime = now();
        s.revokeTokens(a.userId);
        q.ok(null);
    }

    private void changePwd(Req q) {
        Account a = s.auth(q);
        if (!a.password.equals(q.str("oldPassword"))) {
            throw new Fail(105);
        }
        a.password = need(q.str("newPassword"), PASSWORD);
        s.revokeTokens(a.userId);
        q.ok(null);
    }

    private void updatePhoto(Req q) {
        Account a = s.auth(q);
        String nick = q.str("nickName"), photo = q.str("photoName");
        if ((nick == null || nick.isEmpty()) && (photo == null || photo.isEmpty())) {
            throw new Fail(2);
        }
        if (nick != null && !nick.isEmpty()) a.nickName = nick;   // an empty one stays as it was, as the app keeps it
        if (photo != null && !photo.isEmpty()) a.photoName = photo;
        q.ok(null);
    }

    private void setPigeonToken(Req q) {
        Account a = s.auth(q);
        a.pigeonToken = q.str("pigeonToken");
        q.ok(new LinkedHashMap<>());
    }

    // ---- recharge

    /** Creates a pending order (never completed here: payment is the SDKs' part). */
    private void pay(Req q, int channel) throws Exception {
        Account a = s.auth(q);
        double amount = round2(q.num("totalAmount", 0));
        int type = q.integer("type", 0);
        if (amount <= 0 || (type != 0 && type != 1)) {
            throw new Fail(2);
        }
        if (type == 1 && amount != BackendServer.DEPOSIT) {
            throw new Fail(204);
        }
        Order o = new Order(s.nextId(channel == 0 ? "WX" : "ALI"), channel, type, amount, now());
        a.orders.add(0, o);
        String subject = type == 0 ? "账户充值" : "乘车押金";
        if (channel == 1) {
            String biz = Http.GSON.toJson(map("out_trade_no", o.orderId, "total_amount", money(amount),
                    "subject", subject, "product_code", "QUICK_MSECURITY_PAY"));
            q.ok("charset=utf-8&method=alipay.trade.app.pay&timestamp=" + enc(time(o.time))
                    + "&version=1.0&biz_content=" + enc(biz));
            return;
        }
        String nonce = Long.toHexString(s.random.nextLong()) + Long.toHexString(s.random.nextLong());
        String ts = String.valueOf(o.time / 1000);
        String prepay = "wx" + o.orderId;
        String sign = Crypto.md5Upper("appid=" + s.wxAppId + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                + WX_PARTNER_ID + "&prepayid=" + prepay + "&timestamp=" + ts + "&key=" + WX_API_KEY);
        q.ok(map("appid", s.wxAppId, "partnerid", WX_PARTNER_ID, "prepayid", prepay, "noncestr", nonce,
                "timestamp", ts, "packa", "Sign=WXPay", "sign", sign));
    }

    private static String enc(String v) throws Exception {
        return URLEncoder.encode(v, "UTF-8");
    }

    /** totalAmount of a withdrawal or refund: 2 not positive, 203 one under review, 109 over available. */
    private static double applyAmount(Req q, Account a, double available) {
        double amount = round2(q.num("totalAmount", 0));
        if (amount <= 0) {
            throw new Fail(2);
        }
        if (a.depositStatus() == 203) {
            throw new Fail(203);
        }
        if (amount > available) {
            throw new Fail(109);
        }
        return amount;
    }

    /** Records the application (its amount already taken) under review. */
    private Apply apply(Account a, String prefix, int type, double amount) {
        a.updateTime = now();
        Apply ap = new Apply(s.nextId(prefix), type, amount, now());
        a.applies.add(0, ap);
        return ap;
    }

    /** Withdraws balance: taken now, application stays under review. */
    private void aliFundTransfer(Req q) {
        Account a = s.auth(q);
        double amount = applyAmount(q, a, a.balance);
        a.balance = round2(a.balance - amount);
        q.ok(map("applyId", apply(a, "WD", 0, amount).applyId, "amount", amount));
    }

    /** Refunds the deposit (and the rest of the amount from the balance) under review. */
    private void applyForfund(Req q) {
        Account a = s.auth(q);
        double amount = applyAmount(q, a, round2(a.balance + a.deposit));
        double fromDeposit = Math.min(amount, a.deposit);
        a.deposit = round2(a.deposit - fromDeposit);
        a.balance = round2(a.balance - (amount - fromDeposit));
        q.ok(apply(a, "RF", 1, amount).applyId);
    }

    private void getDepositDetail(Req q) {
        Account a = s.auth(q);
        List<Object> out = new ArrayList<>();
        for (Order o : a.orders) {
            if (o.type == 0) {
                out.add(map("amount", o.amount, "consumeType", o.channel, "status", o.paid ? 0 : 1,
                        "updateTimeStr", time(o.time)));
            }
        }
        q.ok(out);
    }

    private Card ownCard(Account a, String cardId) {
        Card c = cardId == null ? null : s.cards.get(cardId.trim());
        if (c == null || !a.userId.equals(c.ownerId)) {
            throw new Fail(313);
        }
        return c;
    }

    private void photoForCard(Req q) {
        Account a = s.auth(q);
        Card c = ownCard(a, q.str("cardId"));
        double amount = round2(q.num("amount", 0));
        if (!c.inUse) {
            throw new Fail(300);
        }
        if (amount <= 0) {
            throw new Fail(2);
        }
        if (a.balance < amount) {
            throw new Fail(109);
        }
        a.balance = round2(a.balance - amount);
        a.updateTime = now();
        c.trade(amount, now());
        q.ok(money(c.amt));
    }

    // ---- riding

    private void tieOnCard(Req q) {
        Account a = s.auth(q);
        String cardId = q.str("cardId");
        if (empty(cardId)) {
            throw new Fail(2);
        }
        Card c = s.cards.get(cardId.trim());
        if (c == null) {
            throw new Fail(313);
        }
        if (c.ownerId != null) {
            throw new Fail(310);
        }
        if (s.cardsOf(a).size() >= BackendServer.MAX_CARDS) {
            throw new Fail(312);
        }
        if (!c.inUse) {
            throw new Fail(300);
        }
        c.ownerId = a.userId;
        c.cardName = q.str("cardName");
        q.ok(map("cardAmt", money(c.amt)));
    }

    /** Page pageNo (from 1) of size pageSize. */
    private static Map<String, Object> page(List<?> all, Req q) {
        List<Object> results = new ArrayList<>();
        int no = Math.max(1, q.integer("pageNo", 1)), size = q.integer("pageSize", 10);
        size = size <= 0 ? 10 : size;
        for (int i = (no - 1) * size; i < all.size() && i < no * size; i++) {
            results.add(all.get(i));
        }
        return map("results", results);
    }

    private void queryUserCard(Req q) {
        Account a = s.auth(q);
        List<Object> all = new ArrayList<>();
        for (Card c : s.cardsOf(a)) {
            all.add(map("cardId", c.cardId, "cardName", c.cardName, "cardAmt", money(c.amt)));
        }
        Map<String, Object> m = page(all, q);
        m.put("pageNo", Math.max(1, q.integer("pageNo", 1)));
        m.put("pageSize", q.integer("pageSize", 10));
        m.put("total", all.size());
        q.ok(m);
    }

    private void relieveCard(Req q) {
        Card c = ownCard(s.auth(q), q.str("cardId"));
        c.ownerId = null;
        c.cardName = null;
        q.ok(new LinkedHashMap<>());
    }

    private void cardBill(Req q, boolean recharges) {
        Card c = ownCard(s.auth(q), q.str("cardId"));
        List<Object> all = new ArrayList<>();
        for (Trade t : recharges ? c.recharges : c.consumes) {
            all.add(map("cardId", c.cardId, "cardName", c.cardName, "tradeAmt", money(t.amount),
                    "tradeDate", time(t.time)));
        }
        q.ok(page(all, q));
    }

    private void getRidingDetail(Req q) {
        Account a = s.auth(q);
        List<Trade> rides = q.integer("consumerType", 0) == 1 ? ownCard(a, q.str("cardId")).consumes : a.rides;
        List<Object> out = new ArrayList<>();
        for (Trade t : rides) {
            out.add(map("balance", t.balanceAfter, "ridingTime", time(t.time), "takeOutAmount", t.amount));
        }
        q.ok(out);
    }

    /** Server-built ride code (the app builds its own): data fields and their signature. */
    private void getQRCode(Req q) throws Exception {
        Account a = s.auth(q);
        double amount = round2(q.num("takeOutAmount", 0));
        if (amount <= 0) {
            throw new Fail(100);
        }
        if (a.balance < amount) {
            throw new Fail(109);
        }
        String when = q.str("ridingTime");
        String data = a.mobile + "|" + (when == null ? "" : when) + "|" + money(amount) + "|" + s.keyVersion;
        q.ok(data + "|" + Crypto.sign(data, s.keyPair.getPrivate()));
    }

    private void queryCardInfo(Req q) {
        Card c = ownCard(s.auth(q), q.str("cardId"));
        q.ok(map("cardId", c.cardId, "cardName", c.cardName, "cardAmt", money(c.amt), "status", c.inUse ? 0 : 1));
    }

    // ---- system

    private void queryPriSecretKey(Req q) {
        s.auth(q);
        q.ok(map("priKey", s.encryptedPriKey, "keyVersion", s.keyVersion, "createTime", s.keyTime));
    }

    private void checkVersion(Req q) {
        s.auth(q);
        String name = q.str("versionName");
        int code = q.integer("versionCode", 0);
        boolean upgrade = !empty(name)
                ? compare(name.trim(), s.latestVersion) < 0
                : code > 0 && code < s.latestCode;
        q.ok(map("ableToUpgrade", upgrade, "versionName", s.latestVersion,
                "appUrl", BackendServer.APK_PATH));
    }

    /** Compares dotted versions by number ("1.0.0" < "1.1.0"); other text counts as 0. */
    static int compare(String v1, String v2) {
        String[] a = v1.split("\\."), b = v2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? lead(a[i]) : 0, y = i < b.length ? lead(b[i]) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    private static int lead(String part) {
        String d = part.replaceAll("^(\\d*).*$", "$1");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }

    private static List<Object> msgs(List<Msg> list) {
        List<Object> out = new ArrayList<>();
        for (Msg m : list) {
            out.add(map("name", m.name, "url", "images/msg" + m.id + ".png", "h5url", "html/msg/" + m.id + ".html",
                    "createDate", m.createDate));
        }
        return out;
    }

    private void getSystemMessage(Req q) {
        s.auth(q);
        q.ok(page(msgs(s.messages), q));
    }

    private void fileBackup(Req q, String kind) {
        List<BackendServer.Upload> parts = q.parts();
        if (parts.isEmpty()) {
            throw new Fail(2);
        }
        s.backups.add(new Backup(kind, null, null, parts, now()));
        q.ok(new LinkedHashMap<>());
    }
}
