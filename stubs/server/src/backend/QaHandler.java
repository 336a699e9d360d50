// Part of the backend stand-in (see BackendServer): questions to masters, answers, likes, replies.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Tables: questions {id, type ("0" asked on a master's page, "1" about a course, ...; "0" when
 * absent), resourceId (the master's user id, or the course id; when absent the user id of masterId's
 * master), masterId, userId, title, content (HTML), createTime (ms), recommand}, answers {id,
 * questionId, userId, type ("1" an organisation's answer: orgName), answer (HTML), createTime},
 * answerLikes {answerId, userId}, replies {id, answerId, userId, reply, createTime},
 * sensitiveWords (strings). Pages count from 0.
 * <ul>
 * <li>/master/question/list [type, resourceId, pageNo, pageSize] → MasterQuestionBean
 * {questionList}, newest first, each question with its latest answer (answerBean);</li>
 * <li>/master/question/detail [questionId, pageNo, pageSize] → MasterQuestionDetailBean {question,
 * answerList} (isLike for the signed-in user);</li>
 * <li>/master/answer/detail [answerId, pageNo, pageSize] → MasterAnswerDetailBean {masterAnswer,
 * replyList}, oldest reply first;</li>
 * <li>with a login: /master/question [type, resourceId, title, content], /master/answer
 * [questionId, answer], /master/answer/reply [answerId, reply] (text with a sensitive word fails
 * with hit = the words found), /master/answer/like [answerId, type "0" like, "1" unlike];</li>
 * <li>/my/question, /my/answer [pageNo, pageSize] (login): the user's own questions (as
 * MasterQuestionBean) and answers (MasterAnswerBean).</li>
 * </ul>
 */
public class QaHandler implements Module {

    @Override
    public void register(BackendServer server) {
        Store store = server.store();

        server.on("/master/question/list", r -> {
            String type = r.param("type", "0");
            String resourceId = r.param("resourceId", "");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject q : newestQuestions(store)) {
                if (type.equals(type(q)) && resourceId.equals(resourceId(store, q))) {
                    items.add(questionItem(store, q));
                }
            }
            JsonObject o = Out.ok();
            o.add("questionList", Out.page(items, r.intParam("pageNo", 0), r.intParam("pageSize", 20), 0));
            return o;
        });

        server.on("/master/question/detail", r -> {
            JsonObject q = Store.find(store.table("questions"), "id", r.param("questionId"));
            if (q == null) {
                return Out.fail("问题不存在");
            }
            JsonObject viewer = r.user();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject a : answersOf(store, q)) {
                items.add(answerItem(store, a, viewer));
            }
            JsonObject o = Out.ok();
            o.add("question", question(store, q));
            o.add("answerList", Out.page(items, r.intParam("pageNo", 0), r.intParam("pageSize", 20), 0));
            return o;
        });

        server.on("/master/answer/detail", r -> {
            JsonObject a = Store.find(store.table("answers"), "id", r.param("answerId"));
            if (a == null) {
                return Out.fail("回答不存在");
            }
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject reply : repliesOf(store, a)) {
                JsonObject e = Out.pick(reply, "id", "reply");
                JsonObject p = person(store, Out.num(reply, "userId"));
                e.addProperty("replyUserName", Out.str(p, "name"));
                e.addProperty("replyAvatar", Out.str(p, "avatar"));
                e.addProperty("replyUserType", Out.str(p, "userType"));
                e.addProperty("recommand", Out.str(p, "recommand"));
                e.addProperty("masterId", Out.num(p, "masterId"));
                e.addProperty("createUserId", Out.num(reply, "userId"));
                e.addProperty("createTime", time(reply));
                items.add(e);
            }
            JsonObject o = Out.ok();
            o.add("masterAnswer", answerItem(store, a, r.user()));
            o.add("replyList", Out.page(items, r.intParam("pageNo", 0), r.intParam("pageSize", 20), 0));
            return o;
        });

        server.on("/master/question", r -> {
            JsonObject u = r.requireUser();
            String title = r.param("title", "").trim();
            String content = r.param("content", "").trim();
            if (title.isEmpty()) {
                return Out.fail("请填写标题");
            }
            if (content.isEmpty()) {
                return Out.fail("请填写内容");
            }
            JsonObject hit = sensitive(store, title + content);
            if (hit != null) {
                return hit;
            }
            String type = r.param("type", "0");
            if ("null".equals(type)) {
                type = "0";
            }
            String resourceId = r.param("resourceId", "");
            JsonArray table = store.table("questions");
            JsonObject q = new JsonObject();
            q.addProperty("id", Store.nextId(table));
            q.addProperty("type", type);
            q.addProperty("resourceId", resourceId);
            JsonObject master = "0".equals(type) ? Store.find(store.table("masters"), "userId", resourceId) : null;
            q.addProperty("masterId", master == null ? 0 : Out.num(master, "id"));
            q.addProperty("userId", Out.num(u, "id"));
            q.addProperty("title", title);
            q.addProperty("content", content);
            q.addProperty("createTime", System.currentTimeMillis());
            q.addProperty("recommand", "0");
            table.add(q);
            return Out.ok();
        });

        server.on("/master/answer", r -> {
            JsonObject u = r.requireUser();
            JsonObject q = Store.find(store.table("questions"), "id", r.param("questionId"));
            if (q == null) {
                return Out.fail("问题不存在");
            }
            String text = r.param("answer", "").trim();
            if (text.isEmpty()) {
                return Out.fail("请填写回答");
            }
            JsonObject hit = sensitive(store, text);
            if (hit != null) {
                return hit;
            }
            JsonArray table = store.table("answers");
            JsonObject a = new JsonObject();
            a.addProperty("id", Store.nextId(table));
            a.addProperty("questionId", Out.num(q, "id"));
            a.addProperty("userId", Out.num(u, "id"));
            a.addProperty("type", "0");
            a.addProperty("answer", text);
            a.addProperty("createTime", System.currentTimeMillis());
            table.add(a);
            return Out.ok();
        });

        server.on("/master/answer/reply", r -> {
            JsonObject u = r.requireUser();
            JsonObject a = Store.find(store.table("answers"), "id", r.param("answerId"));
            if (a == null) {
                return Out.fail("回答不存在");
            }
            String text = r.param("reply", "").trim();
            if (text.isEmpty()) {
                return Out.fail("请填写回复信息");
            }
            JsonObject hit = sensitive(store, text);
            if (hit != null) {
                return hit;
            }
            JsonArray table = store.table("replies");
            JsonObject reply = new JsonObject();
            reply.addProperty("id", Store.nextId(table));
            reply.addProperty("answerId", Out.num(a, "id"));
            reply.addProperty("userId", Out.num(u, "id"));
            reply.addProperty("reply", text);
            reply.addProperty("createTime", System.currentTimeMillis());
            table.add(reply);
            return Out.ok();
        });

        server.on("/master/answer/like", r -> {
            JsonObject u = r.requireUser();
            JsonObject a = Store.find(store.table("answers"), "id", r.param("answerId"));
            if (a == null) {
                return Out.fail("回答不存在");
            }
            JsonArray likes = store.table("answerLikes");
            JsonObject mine = null;
            for (JsonObject l : Out.rows(likes)) {
                if (Out.num(l, "answerId") == Out.num(a, "id") && Out.num(l, "userId") == Out.num(u, "id")) {
                    mine = l;
                }
            }
            if ("1".equals(r.param("type"))) {
                if (mine == null) {
                    return Out.fail("尚未点赞");
                }
                likes.remove(mine);
            } else {
                if (mine != null) {
                    return Out.fail("已经点过赞了");
                }
                JsonObject l = new JsonObject();
                l.addProperty("answerId", Out.num(a, "id"));
                l.addProperty("userId", Out.num(u, "id"));
                likes.add(l);
            }
            return Out.ok();
        });

        server.on("/my/question", r -> {
            JsonObject u = r.requireUser();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject q : newestQuestions(store)) {
                if (Out.num(q, "userId") == Out.num(u, "id")) {
                    items.add(questionItem(store, q));
                }
            }
            JsonObject o = Out.ok();
            o.add("questionList", Out.page(items, r.intParam("pageNo", 0), r.intParam("pageSize", 20), 0));
            return o;
        });

        server.on("/my/answer", r -> {
            JsonObject u = r.requireUser();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject a : Out.rows(store.table("answers"))) {
                if (Out.num(a, "userId") == Out.num(u, "id")) {
                    mine.add(a);
                }
            }
            mine.sort(Comparator.comparingLong((JsonObject a) -> a.get("createTime").getAsLong()).reversed());
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject a : mine) {
                JsonObject q = Store.find(store.table("questions"), "id", Out.num(a, "questionId"));
                if (q == null) {
                    continue;
                }
                JsonObject asker = person(store, Out.num(q, "userId"));
                JsonObject e = Out.pick(a, "id", "questionId", "answer");
                e.addProperty("title", Out.str(q, "title"));
                e.addProperty("createTime", time(a));
                e.addProperty("questionUserName", Out.str(asker, "name"));
                e.addProperty("questionAvatar", Out.str(asker, "avatar"));
                e.addProperty("questionUserType", Out.str(asker, "userType"));
                e.addProperty("recommand", Out.str(asker, "recommand"));
                e.addProperty("questionTime", time(q));
                items.add(e);
            }
            JsonObject o = Out.ok();
            o.add("answerList", Out.page(items, r.intParam("pageNo", 0), r.intParam("pageSize", 20), 0));
            return o;
        });
    }

    static String type(JsonObject q) {
        String t = Out.str(q, "type");
        return t == null || t.isEmpty() ? "0" : t;
    }

    /** The resource a question belongs to: as stored, else the user id of its master ("0" if none). */
    static String resourceId(Store store, JsonObject q) {
        if (q.has("resourceId")) {
            return Out.str(q, "resourceId");
        }
        JsonObject m = Store.find(store.table("masters"), "id", Out.num(q, "masterId"));
        return String.valueOf(m == null ? 0 : Out.num(m, "userId"));
    }

    private static List<JsonObject> newestQuestions(Store store) {
        List<JsonObject> all = Out.rows(store.table("questions"));
        all.sort(Comparator.comparingLong((JsonObject q) -> q.get("createTime").getAsLong()).reversed());
        return all;
    }

    /** The question's answers, newest first. */
    private static List<JsonObject> answersOf(Store store, JsonObject q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : Out.rows(store.table("answers"))) {
            if (Out.num(a, "questionId") == Out.num(q, "id")) {
                out.add(a);
            }
        }
        out.sort(Comparator.comparingLong((JsonObject a) -> a.get("createTime").getAsLong()).reversed());
        return out;
    }

    /** The answer's replies, oldest first. */
    private static List<JsonObject> repliesOf(Store store, JsonObject a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject reply : Out.rows(store.table("replies"))) {
            if (Out.num(reply, "answerId") == Out.num(a, "id")) {
                out.add(reply);
            }
        }
        out.sort(Comparator.comparingLong((JsonObject reply) -> reply.get("createTime").getAsLong()));
        return out;
    }

    /**
     * Who a user is as the Q&amp;A screens show it: name (nickname), avatar, userType ("master" when
     * the user has a master page), masterId and recommand ("1" for a recommended master).
     */
    static JsonObject person(Store store, int userId) {
        JsonObject p = new JsonObject();
        JsonObject u = Store.find(store.table("users"), "id", userId);
        JsonObject m = Store.find(store.table("masters"), "userId", userId);
        p.addProperty("name", m != null ? Out.str(m, "name") : u == null ? "" : Out.str(u, "nickName"));
        p.addProperty("avatar", u == null ? "" : Out.str(u, "avatar"));
        p.addProperty("userType", m != null ? "master" : "user");
        p.addProperty("masterId", m == null ? 0 : Out.num(m, "id"));
        p.addProperty("recommand", m != null && Out.bool(m, "recommend") ? "1" : "0");
        return p;
    }

    static String time(JsonObject row) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(row.get("createTime").getAsLong()));
    }

    /** A question as MasterQuestionDetailBean.QuestionBean. */
    private static JsonObject question(Store store, JsonObject q) {
        JsonObject e = Out.pick(q, "id", "title", "content");
        JsonObject asker = person(store, Out.num(q, "userId"));
        e.addProperty("userName", Out.str(asker, "name"));
        e.addProperty("avatar", Out.str(asker, "avatar"));
        e.addProperty("userType", Out.str(asker, "userType"));
        e.addProperty("recommand", Out.str(asker, "recommand"));
        e.addProperty("masterId", Out.num(asker, "masterId"));
        e.addProperty("createUserId", Out.num(q, "userId"));
        e.addProperty("createTime", time(q));
        e.addProperty("answerCount", String.valueOf(answersOf(store, q).size()));
        return e;
    }

    /** A question as MasterQuestionBean.QuestionListBean.ElementsBean, with its latest answer. */
    private static JsonObject questionItem(Store store, JsonObject q) {
        JsonObject e = question(store, q);
        List<JsonObject> answers = answersOf(store, q);
        if (!answers.isEmpty()) {
            JsonObject a = answerItem(store, answers.get(0), null);
            JsonObject answerBean = Out.pick(a, "id", "answer", "answerUserName", "answerAvatar", "answerUserType",
                    "recommand", "masterId", "createUserId", "createTime");
            e.add("answerBean", answerBean);
        }
        return e;
    }

    /** An answer as MasterQuestionDetailBean.AnswerListBean.ElementsBean / MasterAnswerDetailBean.MasterAnswerBean. */
    private static JsonObject answerItem(Store store, JsonObject a, JsonObject viewer) {
        JsonObject e = Out.pick(a, "id", "questionId", "answer");
        String type = Out.str(a, "type");
        e.addProperty("type", type == null ? "0" : type);
        JsonObject p = person(store, Out.num(a, "userId"));
        e.addProperty("answerUserName", "1".equals(type) ? Out.str(a, "orgName") : Out.str(p, "name"));
        e.addProperty("answerAvatar", Out.str(p, "avatar"));
        e.addProperty("answerUserType", Out.str(p, "userType"));
        e.addProperty("recommand", Out.str(p, "recommand"));
        e.addProperty("masterId", Out.num(p, "masterId"));
        e.addProperty("createUserId", Out.num(a, "userId"));
        e.addProperty("createTime", time(a));
        int likes = 0;
        boolean liked = false;
        for (JsonObject l : Out.rows(store.table("answerLikes"))) {
            if (Out.num(l, "answerId") == Out.num(a, "id")) {
                likes++;
                liked |= viewer != null && Out.num(l, "userId") == Out.num(viewer, "id");
            }
        }
        e.addProperty("likeCount", String.valueOf(likes));
        e.addProperty("isLike", liked ? 1 : 0);
        e.addProperty("replyCount", String.valueOf(repliesOf(store, a).size()));
        return e;
    }

    /** A failure naming the sensitive words in text (MasterQuestionBean.hit), or null when clean. */
    private static JsonObject sensitive(Store store, String text) {
        JsonArray hit = new JsonArray();
        for (JsonElement w : store.table("sensitiveWords")) {
            if (text.contains(w.getAsString())) {
                hit.add(w.getAsString());
            }
        }
        if (hit.size() == 0) {
            return null;
        }
        JsonObject o = Out.fail("内容含有敏感词");
        o.add("hit", hit);
        return o;
    }
}
