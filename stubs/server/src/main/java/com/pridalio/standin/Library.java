/*
 * The work of the stand-in server (see StandInServer): the data file's types, categories,
 * documents, hot words, pay plans, advert and app version, and what users do with them, kept in
 * memory while the server runs: accounts and their tokens, favourites, follows, download records,
 * feedback, searches and orders (a billing stand-in: orders stay unpaid).
 */
package com.pridalio.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stands in for the app's content and account server and answers each endpoint name from the data
 * file and from maps kept in memory. Unlike a live payment service, nothing in this class marks an
 * order paid. A reader's membership counts only orders with status succ, so it does not start from
 * this class alone.
 */
final class Library {

    /** The parameter that carries the server's own address, for the absolute addresses it sends. */
    static final String BASE = "@base";

    private static final String LINK = "zsbk://www.reference-site.example/router?token=";

    final JSONObject data;
    private final Map<String, JSONObject> types = new LinkedHashMap<>();
    private final Map<String, JSONObject> categories = new HashMap<>();
    private final Map<String, JSONObject> documents = new LinkedHashMap<>();

    private final Map<String, JSONObject> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, List<JSONObject>> favourites = new HashMap<>();
    private final Map<String, List<JSONObject>> follows = new HashMap<>();
    private final Map<String, List<JSONObject>> downloads = new HashMap<>();
    private final Map<String, Integer> searches = new HashMap<>();
    private final List<JSONObject> feedback = new ArrayList<>();
    final List<JSONObject> orders = new ArrayList<>();
    private int serial;

    private final Map<String, Function<Map<String, String>, Object>> endpoints = new HashMap<>();

    Library() {
        try (InputStream in = Library.class.getResourceAsStream("/standin/data.json")) {
            data = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JSONObject type : list(data, "types")) {
            types.put(type.getString("id"), type);
            for (JSONObject category : list(type, "categories")) {
                categories.put(category.getString("id"), category);
            }
        }
        for (JSONObject document : list(data, "documents")) {
            documents.put(document.getString("id"), document);
        }
        endpoints.put("appapi/getadvert", this::advert);
        endpoints.put("appapi/update", this::update);
        endpoints.put("app/index.json", this::home);
        endpoints.put("searchrecommend", this::hotWords);
        endpoints.put("appapi/getsuggest", this::suggest);
        endpoints.put("appapi/getsearchjson2021", this::feature);
        endpoints.put("appapi/getsearch", this::search);
        endpoints.put("appapi/gettype", this::types);
        endpoints.put("appapi/getcat", this::categories);
        endpoints.put("appapi/getcatlist", this::categoryList);
        endpoints.put("appapi/getlist", p -> documentList(p, d -> s(d, "cat").equals(v(p, "catid")) || v(p, "catid").isEmpty()));
        endpoints.put("appapi/getsublist", p -> documentList(p, d -> s(d, "sub").equals(v(p, "subcatid"))));
        endpoints.put("appapi/getcontent", this::content);
        endpoints.put("appapi/getdownlink", this::downLink);
        endpoints.put("appapi/getdownlist", p -> page(downloads.getOrDefault(v(p, "userid"), List.of()), p, 20));
        endpoints.put("appapi/getregister", this::register);
        endpoints.put("appapi/postlogin", this::login);
        endpoints.put("appapi/getlogout", this::logout);
        endpoints.put("deluser", this::deleteUser);
        endpoints.put("appapi/addfavorite", this::addFavourite);
        endpoints.put("appapi/delfavorite", p -> removed(favourites, p, f -> s(f, "contentId").equals(v(p, "contentid")), "未收藏"));
        endpoints.put("appapi/getfavorite", p -> page(favourites.getOrDefault(v(p, "userid"), List.of()), p, 10));
        endpoints.put("appapi/addattention", this::addFollow);
        endpoints.put("appapi/delattention", p -> removed(follows, p, f -> s(f, "typeID").equals(v(p, "typeid")) && s(f, "catID").equals(v(p, "catid")), "未关注"));
        endpoints.put("appapi/getattention", p -> follows.getOrDefault(v(p, "userid"), List.of()));
        endpoints.put("addfeedback", this::feedback);
        endpoints.put("getpaytype", this::plans);
        endpoints.put("public_pay_recharge_app", this::order);
        endpoints.put("getpay_account", this::orderStatus);
        endpoints.put("getpay_list", this::payments);
    }

    /** The reply to the endpoint of that name, or null when there is none. */
    Object answer(String name, Map<String, String> params) {
        Function<Map<String, String>, Object> endpoint = endpoints.get(name);
        return endpoint == null ? null : endpoint.apply(params);
    }

    // ---- start, update, home

    private Object advert(Map<String, String> p) {
        return s(data, "advert").isEmpty() ? obj("code", 1) : obj("code", 0, "startimg", p.get(BASE) + "files/" + s(data, "advert"));
    }

    private Object update(Map<String, String> p) {
        JSONObject version = data.getJSONObject("version");
        return obj("version", version.getIntValue("code"), "vermsg", s(version, "message"), "updateurl", p.get(BASE) + "files/" + s(version, "file"));
    }

    /** The data's banners (a document's detail, or a page in the in-app web view), then one group for each type that has documents. */
    private Object home(Map<String, String> p) {
        JSONArray home = new JSONArray();
        JSONArray banners = new JSONArray();
        for (JSONObject banner : list(data, "banners")) {
            String link = s(banner, "page").isEmpty() ? detailLink(documents.get(s(banner, "document")))
                    : LINK + "URL001&url=" + URLEncoder.encode(p.get(BASE) + "files/" + s(banner, "page"), StandardCharsets.UTF_8);
            banners.add(obj("image", p.get(BASE) + "files/" + s(banner, "image"), "link", link));
        }
        home.add(obj("sort", "LBT0100", "value", banners));
        for (JSONObject type : types.values()) {
            List<JSONObject> rows = documents.values().stream().filter(d -> s(d, "type").equals(s(type, "id"))).limit(3).collect(Collectors.toList());
            if (rows.isEmpty()) {
                continue;
            }
            JSONArray chips = new JSONArray();
            for (JSONObject category : list(type, "categories")) {
                chips.add(obj("name", s(category, "name"), "link", listLink("SOT002", type, category)));
            }
            JSONArray items = new JSONArray();
            for (JSONObject row : rows) {
                items.add(obj("name", s(row, "title"), "memo", s(row, "description"), "sort", categories.get(s(row, "cat")).getString("name"),
                        "link", detailLink(row), "image", s(row, "thumb").isEmpty() ? "" : p.get(BASE) + s(row, "thumb").substring(1)));
            }
            home.add(obj("sort", "FLM0100", "value", obj("code", String.format(Locale.ROOT, "type%02d", Integer.parseInt(s(type, "id"))),
                    "name", s(type, "name"), "link", LINK + "SOT001&typeCode=" + s(type, "id"), "sort", chips, "data", items)));
        }
        return home;
    }

    // ---- search

    /** The data's hot words and the words searched here, the most searched first. */
    private Object hotWords(Map<String, String> p) {
        Set<String> words = new LinkedHashSet<>(data.getJSONArray("hotwords").toJavaList(String.class));
        words.addAll(searches.keySet());
        return words.stream().sorted(Comparator.comparing(w -> -searches.getOrDefault(w, 0))).limit(30).collect(Collectors.toList());
    }

    private Object suggest(Map<String, String> p) {
        String q = v(p, "q");
        Set<String> words = new LinkedHashSet<>();
        for (String word : data.getJSONArray("hotwords").toJavaList(String.class)) {
            if (word.toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT))) {
                words.add(word);
            }
        }
        for (JSONObject hit : found(q, "")) {
            words.add(s(hit, "title"));
        }
        return obj(q, obj("suggestion", words.stream().limit(10).collect(Collectors.toList())));
    }

    private Object search(Map<String, String> p) {
        if (!v(p, "q").isEmpty()) {
            searches.merge(v(p, "q"), 1, Integer::sum);
        }
        List<JSONObject> hits = found(v(p, "q"), v(p, "typeid"));
        JSONArray docs = new JSONArray();
        for (JSONObject hit : page(hits, p, 10)) {
            docs.add(obj("typeID", s(hit, "type"), "catID", s(hit, "cat"), "catName", categories.get(s(hit, "cat")).getString("name"),
                    "id", s(hit, "id"), "title", s(hit, "title"), "thumb", s(hit, "thumb"), "description", s(hit, "description"), "txtNum", text(hit)));
        }
        return obj("numFound", hits.size(), "docs", docs);
    }

    /**
     * The card of the document titled as the word, with its properties and the other documents
     * that hold the word, grouped by type (searchjson + type id); "" when no title matches.
     */
    private Object feature(Map<String, String> p) {
        String q = v(p, "q");
        JSONObject card = found(q, v(p, "typeid")).stream().filter(d -> s(d, "title").equalsIgnoreCase(q)).findFirst().orElse(null);
        if (card == null) {
            return obj("data", "");
        }
        JSONObject feature = obj("id", s(card, "id"), "name", s(card, "title"), "type", types.get(s(card, "type")).getString("name"),
                "catname", categories.get(s(card, "cat")).getString("name"), "summary", s(card, "description"),
                "property", card.containsKey("property") ? card.getJSONArray("property") : new JSONArray());
        for (JSONObject hit : found(q, "")) {
            if (hit != card) {
                ((JSONArray) feature.computeIfAbsent("searchjson" + s(hit, "type"), k -> new JSONArray())).add(obj(
                        "catID", s(hit, "cat"), "catName", categories.get(s(hit, "cat")).getString("name"), "keywords", s(hit, "title"),
                        "txtNum", text(hit), "thumb", s(hit, "thumb"), "description", s(hit, "description"),
                        "typeID", s(hit, "type"), "id", s(hit, "id"), "title", s(hit, "title")));
            }
        }
        return obj("data", feature);
    }

    /** Documents of the type ("" or "0": all) that hold the word: exact titles, then titles, then texts. */
    private List<JSONObject> found(String q, String typeID) {
        String word = q.toLowerCase(Locale.ROOT);
        return documents.values().stream()
                .filter(d -> typeID.isEmpty() || "0".equals(typeID) || s(d, "type").equals(typeID))
                .filter(d -> (s(d, "title") + "\n" + s(d, "description") + "\n" + plain(d)).toLowerCase(Locale.ROOT).contains(word))
                .sorted(Comparator.comparing(d -> s(d, "title").equalsIgnoreCase(q) ? 0 : s(d, "title").toLowerCase(Locale.ROOT).contains(word) ? 1 : 2))
                .collect(Collectors.toList());
    }

    // ---- types, categories, lists

    private Object types(Map<String, String> p) {
        JSONArray reply = new JSONArray();
        for (JSONObject type : types.values()) {
            reply.add(obj("typeID", s(type, "id"), "typeName", s(type, "name")));
        }
        return reply;
    }

    /** The type's categories, each with its sub-categories and the number of documents in each. */
    private Object categories(Map<String, String> p) {
        JSONObject type = types.get(v(p, "typeid"));
        if (type == null) {
            return obj("code", 1, "msg", "分类不存在");
        }
        JSONArray reply = new JSONArray();
        for (JSONObject category : list(type, "categories")) {
            JSONArray subs = new JSONArray();
            for (JSONObject sub : list(category, "subs")) {
                subs.add(obj("typeID", s(type, "id"), "typeName", s(type, "name"), "catID", s(category, "id"), "catName", s(category, "name"),
                        "subCatId", s(sub, "id"), "subCatName", s(sub, "name"), "num", count(s(sub, "id"))));
            }
            reply.add(obj("typeID", s(type, "id"), "typeName", s(type, "name"), "catID", s(category, "id"), "catName", s(category, "name"),
                    "num", count(s(category, "id")), "subcatvalue", subs));
        }
        return obj("code", 0, "catvalue", reply);
    }

    /** The categories of the type, or of every type when none is given, as one plain list. */
    private Object categoryList(Map<String, String> p) {
        JSONArray reply = new JSONArray();
        for (JSONObject type : types.values()) {
            if (v(p, "typeid").isEmpty() || v(p, "typeid").equals(s(type, "id"))) {
                for (JSONObject category : list(type, "categories")) {
                    reply.add(obj("typeID", s(type, "id"), "typeName", s(type, "name"), "catID", s(category, "id"),
                            "catName", s(category, "name"), "num", count(s(category, "id"))));
                }
            }
        }
        return reply;
    }

    private Object documentList(Map<String, String> p, Predicate<JSONObject> where) {
        List<JSONObject> hits = documents.values().stream().filter(d -> s(d, "type").equals(v(p, "typeid"))).filter(where).collect(Collectors.toList());
        JSONArray reply = new JSONArray();
        for (JSONObject hit : page(hits, p, 10)) {
            reply.add(obj("id", s(hit, "id"), "title", s(hit, "title"), "thumb", s(hit, "thumb"), "txtNum", text(hit),
                    "imgNum", String.valueOf(s(hit, "content").split("<img", -1).length - 1), "typeID", s(hit, "type"),
                    "catID", s(hit, "cat"), "catName", categories.get(s(hit, "cat")).getString("name"), "description", s(hit, "description")));
        }
        return reply;
    }

    // ---- detail and download

    /**
     * The document, whole when it is free or the reader a member (E00); a member's document shows
     * its first paragraph to a guest (E08) or a signed-in reader who is no member (E01). A token
     * that is unknown (E04) or not the sender's (E05) ends the session.
     */
    private Object content(Map<String, String> p) {
        JSONObject document = documents.get(v(p, "id"));
        if (document == null) {
            return obj("ret", "E02", "msg", "内容不存在");
        }
        String fault = v(p, "token").isEmpty() ? null : fault(p);
        if (fault != null) {
            return obj("ret", fault, "msg", "E04".equals(fault) ? "登录已失效，请重新登录" : "账号信息不一致，请重新登录");
        }
        JSONObject user = users.get(tokens.get(v(p, "token")));
        boolean whole = !"1".equals(s(document, "vip")) || user != null && !"0".equals(membership(user)[0]);
        String content = s(document, "content");
        if (!whole && content.contains("</p>")) {
            content = content.substring(0, content.indexOf("</p>") + 4);
        }
        JSONArray related = new JSONArray();
        documents.values().stream().filter(d -> d != document && s(d, "cat").equals(s(document, "cat"))).limit(5)
                .forEach(d -> related.add(obj("id", s(d, "id"), "title", s(d, "title"), "typeID", s(d, "type"))));
        JSONObject category = categories.get(s(document, "cat"));
        String sub = list(category, "subs").stream().filter(c -> s(c, "id").equals(s(document, "sub"))).map(c -> s(c, "name")).findFirst().orElse("");
        return obj("ret", whole ? "E00" : user == null ? "E08" : "E01", "msg", whole ? "" : "开通会员后可阅读全文", "data", obj(
                "id", s(document, "id"), "title", s(document, "title"), "typeID", s(document, "type"),
                "typeName", types.get(s(document, "type")).getString("name"), "catID", s(document, "cat"), "catName", s(category, "name"),
                "subCatId", s(document, "sub"), "subCatName", sub, "txtnum", text(document),
                "content", content.replace("src=\"/", "src=\"" + p.get(BASE)), "description", s(document, "description"),
                "recomjson", related.toJSONString(), "contenttype", s(document, "file").isEmpty() ? "TXT" : "DOC", "filetype", extension(document)));
    }

    /** The address of the document's file for a signed-in reader (members alone for a member's document), recorded. */
    private Object downLink(Map<String, String> p) {
        String fault = v(p, "token").isEmpty() ? "E04" : fault(p);
        if (fault != null) {
            return obj("ret", fault, "msg", "E04".equals(fault) ? "请先登录" : "账号信息不一致，请重新登录");
        }
        JSONObject user = users.get(tokens.get(v(p, "token")));
        JSONObject document = documents.get(v(p, "id"));
        if (document == null || s(document, "file").isEmpty()) {
            return obj("ret", "E02", "msg", "该内容没有可下载的文件");
        }
        if ("1".equals(s(document, "vip")) && "0".equals(membership(user)[0])) {
            return obj("ret", "E01", "msg", "开通会员后可下载");
        }
        downloads.computeIfAbsent(s(user, "userid"), k -> new ArrayList<>()).add(0, obj("id", String.valueOf(++serial),
                "contentid", s(document, "id"), "typeid", s(document, "type"), "typename", types.get(s(document, "type")).getString("name"),
                "title", s(document, "title"), "adddate", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date()),
                "file_type", extension(document)));
        return obj("ret", "E00", "msg", "", "data", obj("id", s(document, "id"), "title", s(document, "title"),
                "format", extension(document), "downlink", p.get(BASE) + "files/" + s(document, "file")));
    }

    /** E04 when the token is unknown, E05 when it is another user's than the one sent, else null. */
    private String fault(Map<String, String> p) {
        JSONObject user = users.get(tokens.get(v(p, "token")));
        if (user == null) {
            return "E04";
        }
        boolean other = !v(p, "userid").isEmpty() && !v(p, "userid").equals(s(user, "userid"))
                || !v(p, "username").isEmpty() && !v(p, "username").equals(s(user, "username"));
        return other ? "E05" : null;
    }

    // ---- accounts

    private Object register(Map<String, String> p) {
        if (v(p, "username").isEmpty() || v(p, "password").isEmpty()) {
            return obj("ret", "0", "msg", "用户名和密码不能为空");
        }
        if (users.values().stream().anyMatch(u -> s(u, "username").equals(v(p, "username")))) {
            return obj("ret", "0", "msg", "用户名已存在");
        }
        JSONObject user = obj("userid", String.valueOf(10000 + ++serial), "username", v(p, "username"), "password", v(p, "password"), "email", v(p, "email"));
        users.put(s(user, "userid"), user);
        return account(user);
    }

    private Object login(Map<String, String> p) {
        JSONObject user = users.values().stream().filter(u -> s(u, "username").equals(v(p, "username"))).findFirst().orElse(null);
        if (user == null || !s(user, "password").equals(v(p, "password"))) {
            return obj("ret", "0", "msg", "用户名或密码错误");
        }
        return account(user);
    }

    /** A new token for the user, with the account as the app keeps it (membership and its end in seconds). */
    private Object account(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(user, "userid"));
        String[] membership = membership(user);
        return obj("ret", "1", "msg", "成功", "vip", membership[0], "email", s(user, "email"), "token", token,
                "userid", s(user, "userid"), "username", s(user, "username"), "password", s(user, "password"), "overduedate", membership[1]);
    }

    private Object logout(Map<String, String> p) {
        JSONObject user = users.get(tokens.get(v(p, "token")));
        if (user == null || !s(user, "username").equals(v(p, "username"))) {
            return obj("ret", "0", "msg", "登录已失效");
        }
        tokens.remove(v(p, "token"));
        return obj("ret", "1", "msg", "已退出");
    }

    /** Deletes the account of the token's owner with its sessions, favourites, follows and downloads. */
    private Object deleteUser(Map<String, String> p) {
        String userid = tokens.get(v(p, "token"));
        if (userid == null || !userid.equals(v(p, "userid"))) {
            return obj("ret", "0", "msg", "注销失败");
        }
        users.remove(userid);
        tokens.values().removeIf(userid::equals);
        favourites.remove(userid);
        follows.remove(userid);
        downloads.remove(userid);
        return obj("ret", "1", "msg", "已注销");
    }

    /**
     * The membership that the user's paid orders give, {vip, end in seconds}: each plan's days
     * run on from its order or from the end of the one before; "0" once they have run out.
     */
    private String[] membership(JSONObject user) {
        long end = 0;
        String vip = "0";
        for (JSONObject order : orders) {
            if (s(order, "userid").equals(s(user, "userid")) && "succ".equals(s(order, "status"))) {
                JSONObject plan = list(data, "plans").get(order.getIntValue("plan"));
                end = Math.max(end, order.getLongValue("addtime")) + plan.getLongValue("days") * 86400;
                vip = s(plan, "vip");
            }
        }
        return new String[]{end * 1000 > System.currentTimeMillis() ? vip : "0", String.valueOf(end)};
    }

    // ---- favourites, follows, feedback

    private Object addFavourite(Map<String, String> p) {
        if (!users.containsKey(v(p, "userid"))) {
            return obj("ret", "0", "msg", "用户不存在");
        }
        List<JSONObject> list = favourites.computeIfAbsent(v(p, "userid"), k -> new ArrayList<>());
        list.removeIf(f -> s(f, "contentId").equals(v(p, "contentid")));
        list.add(0, obj("typeId", v(p, "typeid"), "catId", v(p, "catid"), "catName", v(p, "catname"), "contentId", v(p, "contentid"),
                "title", v(p, "title"), "adddate", String.valueOf(System.currentTimeMillis() / 1000), "description", v(p, "description")));
        return obj("ret", "1", "msg", "已收藏");
    }

    private Object addFollow(Map<String, String> p) {
        if (!users.containsKey(v(p, "userid"))) {
            return obj("ret", "0", "msg", "用户不存在");
        }
        List<JSONObject> list = follows.computeIfAbsent(v(p, "userid"), k -> new ArrayList<>());
        list.removeIf(f -> s(f, "typeID").equals(v(p, "typeid")) && s(f, "catID").equals(v(p, "catid")));
        list.add(0, obj("typeID", v(p, "typeid"), "typeName", v(p, "typename"), "catID", v(p, "catid"), "catName", v(p, "catname"),
                "num", count(v(p, "catid")), "addDate", String.valueOf(System.currentTimeMillis() / 1000)));
        return obj("ret", "1", "msg", "已关注");
    }

    private Object removed(Map<String, List<JSONObject>> lists, Map<String, String> p, Predicate<JSONObject> which, String none) {
        boolean removed = lists.getOrDefault(v(p, "userid"), new ArrayList<>()).removeIf(which);
        return removed ? obj("ret", "1", "msg", "已取消") : obj("ret", "0", "msg", none);
    }

    private Object feedback(Map<String, String> p) {
        if (v(p, "title").isEmpty()) {
            return obj("ret", "0", "msg", "标题不能为空");
        }
        feedback.add(new JSONObject(new LinkedHashMap<>(p)));
        return obj("ret", "1", "msg", "提交成功");
    }

    // ---- billing stand-in

    private Object plans(Map<String, String> p) {
        JSONArray items = new JSONArray();
        for (JSONObject plan : list(data, "plans")) {
            items.add(obj("name", s(plan, "name"), "amount", s(plan, "amount"), "unit", s(plan, "unit"), "tip", s(plan, "tip")));
        }
        return obj("pay_item", items, "pay_description", s(data, "description"));
    }

    /** Creates an unpaid order for the plan of that amount, with what the pay channel ("6" WeChat, "7" Alipay) takes. */
    private Object order(Map<String, String> p) {
        JSONObject user = users.get(v(p, "userid"));
        List<JSONObject> plans = list(data, "plans");
        int plan = plans.stream().map(x -> s(x, "amount")).collect(Collectors.toList()).indexOf(v(p, "amount"));
        if (user == null || plan < 0 || !List.of("6", "7").contains(v(p, "pay_type"))) {
            return obj("ret", "0", "msg", user == null ? "用户不存在" : plan < 0 ? "金额无效" : "支付方式无效");
        }
        boolean alipay = "7".equals(v(p, "pay_type"));
        String sn = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + (++serial);
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        orders.add(obj("trade_sn", sn, "userid", s(user, "userid"), "username", s(user, "username"), "email", s(user, "email"),
                "money", v(p, "amount"), "addtime", time, "pay_id", alipay ? "1" : "2", "payment", alipay ? "支付宝" : "微信支付",
                "status", "unpay", "plan", plan, "channel", v(p, "pay_type")));
        // WeChat Pay issues a prepay id from its own order call, and the app pays with a signature
        // made with the merchant key. Here the prepay id is a random string and the sign is an MD5
        // of the order's own fields, so no real payment can follow from them.
        String prepay = "wx" + UUID.randomUUID().toString().replace("-", "");
        String nonce = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        // The Alipay string holds only the trade number, amount and subject. The Alipay SDK's app
        // payment also needs an app id and a signature, and this string has neither.
        JSONObject pay = obj("trade_sn", sn, "prepayid", prepay, "noncestr", nonce, "timestamp", time,
                "sign", md5(sn + "&" + prepay + "&" + nonce + "&" + time),
                "alipay", "out_trade_no=" + sn + "&total_amount=" + v(p, "amount") + "&subject=" + s(plans.get(plan), "name"));
        JSONObject reply = obj("ret", "1", "msg", "下单成功", "data", pay);
        reply.putAll(pay);
        return reply;
    }

    private Object orderStatus(Map<String, String> p) {
        JSONObject order = orders.stream().filter(o -> s(o, "trade_sn").equals(v(p, "trade_sn")) && s(o, "userid").equals(v(p, "userid")))
                .findFirst().orElse(null);
        if (order == null) {
            return obj("ret", "0", "msg", "订单不存在");
        }
        JSONObject status = obj();
        for (String key : List.of("trade_sn", "userid", "username", "email", "money", "addtime", "pay_id", "payment", "status")) {
            status.put(key, s(order, key));
        }
        // The order screen tells the channel by the code it paid with ("7" Alipay), the records list by pay_id ("1" Alipay)
        status.put("pay_id", s(order, "channel"));
        JSONObject reply = obj("ret", "1", "msg", "", "data", status);
        reply.putAll(status);
        return reply;
    }

    /** The user's paid orders, newest first. */
    private Object payments(Map<String, String> p) {
        JSONArray paid = new JSONArray();
        for (JSONObject order : orders) {
            if (s(order, "userid").equals(v(p, "userid")) && "succ".equals(s(order, "status"))) {
                JSONObject record = obj();
                for (String key : List.of("trade_sn", "money", "addtime", "pay_id", "payment", "status")) {
                    record.put(key, s(order, key));
                }
                paid.add(0, record);
            }
        }
        return obj("data", paid);
    }

    // ---- helpers

    static JSONObject obj(Object... keysAndValues) {
        JSONObject object = new JSONObject(true);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return object;
    }

    private static List<JSONObject> list(JSONObject object, String key) {
        return object.getJSONArray(key).toJavaList(JSONObject.class);
    }

    private static String s(JSONObject object, String key) {
        String value = object.getString(key);
        return value == null ? "" : value;
    }

    private static String v(Map<String, String> params, String key) {
        return params.getOrDefault(key, "");
    }

    /** Page "page" (from 1) of the list, size items a page. */
    private static List<JSONObject> page(List<JSONObject> list, Map<String, String> p, int size) {
        int page = v(p, "page").matches("\\d+") ? Math.max(1, Integer.parseInt(v(p, "page"))) : 1;
        return list.subList(Math.min(list.size(), (page - 1) * size), Math.min(list.size(), page * size));
    }

    private String count(String categoryID) {
        return String.valueOf(documents.values().stream().filter(d -> s(d, "cat").equals(categoryID) || s(d, "sub").equals(categoryID)).count());
    }

    private static String plain(JSONObject document) {
        return s(document, "content").replaceAll("<[^>]*>", "");
    }

    private static String text(JSONObject document) {
        return String.valueOf(plain(document).length());
    }

    private static String extension(JSONObject document) {
        String file = s(document, "file");
        return file.isEmpty() ? "" : file.substring(file.lastIndexOf('.') + 1);
    }

    private static String detailLink(JSONObject document) {
        return LINK + "DET001&typeCode=" + s(document, "type") + "&id=" + s(document, "id");
    }

    private static String listLink(String token, JSONObject type, JSONObject category) {
        return LINK + token + "&typeCode=" + s(type, "id") + "&typeName=" + URLEncoder.encode(s(type, "name"), StandardCharsets.UTF_8)
                + "&cateCode=" + s(category, "id") + "&cateName=" + URLEncoder.encode(s(category, "name"), StandardCharsets.UTF_8);
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
