// Part of the backend stand-in (see BackendServer): lesson quizzes and the user's exams.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lesson quizzes (table quizzes {lessonId, questions[{id, type single|multiple|answer, title,
 * titleImage, optionList[{contentType, text, image, right}], keywords (short answers)}]}):
 * <ul>
 * <li>/quiz, /private/quiz [lessonId] → QuizBean {questionList} (the options carry "right": the app
 * marks choices itself);</li>
 * <li>/quiz/qa/answer [questionId, answer, recordId] (login): scores a short answer by the share of
 * the question's keywords it contains (0-100) and keeps it in table quizAnswers;</li>
 * <li>/quiz/saveResult [lessonId, pass], /private/quiz/saveResult [orgId, lessonId, pass] (login):
 * keeps the outcome in table quizResults (the last one per user and lesson);</li>
 * <li>/private/learning/progress [courseId, lessonId, progress, orgId] (login): a passed quiz of an
 * organisation's course marks the lesson's progress in table lessonProgress (as /learning/progress
 * does for public courses), with the organisation.</li>
 * </ul>
 * Exams (tables exams {id, orgId, projectId, kind online|offline, name, examContent, startTime,
 * endTime, courseIds}, examRecords {examId, userId, status, score}; status -1 not taken, 0 failed,
 * 1 passed, 2 marking, 3 in progress, 4 absent, 5 score cancelled):
 * <ul>
 * <li>/mobile/myExam [orgId ("0": all), examState ("": all), pageNo from 0, pageSize] (login) →
 * MyExamListBean {myExamList, orgList (the organisations of all the user's exams)}, latest start
 * first; each exam carries its examContent and related courses (courseList) for the detail
 * screen;</li>
 * <li>cert/project/user/exam/list [projectId] (login) → ExamBean {examOnlineList, examList
 * (offline)}: the user's exams of a certification project.</li>
 * </ul>
 */
public class ExamHandler implements Module {

    static final String[] STATUS_NAMES = {"未考", "未通过", "通过", "批阅中", "考试中", "缺考", "成绩已取消"};

    @Override
    public void register(BackendServer server) {
        Store store = server.store();

        BackendServer.Handler quiz = r -> {
            JsonObject q = Store.find(store.table("quizzes"), "lessonId", r.param("lessonId"));
            if (q == null) {
                return Out.fail("该课时没有测验");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : q.getAsJsonArray("questions")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.remove("keywords");
                list.add(item);
            }
            JsonObject o = Out.ok();
            o.add("questionList", list);
            return o;
        };
        server.on("/quiz", quiz);
        server.on("/private/quiz", quiz);

        server.on("/quiz/qa/answer", r -> {
            JsonObject u = r.requireUser();
            JsonObject question = shortQuestion(store, r.param("questionId"));
            if (question == null) {
                return Out.fail("题目不存在");
            }
            String answer = r.param("answer", "").trim();
            if (answer.isEmpty()) {
                return Out.fail("请填写答案后提交");
            }
            int total = 0;
            int found = 0;
            if (question.has("keywords")) {
                for (JsonElement k : question.getAsJsonArray("keywords")) {
                    total++;
                    if (answer.contains(k.getAsString())) {
                        found++;
                    }
                }
            }
            JsonArray table = store.table("quizAnswers");
            JsonObject a = new JsonObject();
            a.addProperty("userId", Out.num(u, "id"));
            a.addProperty("questionId", Out.num(question, "id"));
            a.addProperty("recordId", r.param("recordId", ""));
            a.addProperty("answer", answer);
            a.addProperty("score", total == 0 ? 100 : found * 100 / total);
            a.addProperty("time", System.currentTimeMillis());
            table.add(a);
            JsonObject o = Out.ok();
            o.addProperty("result", found == total);
            return o;
        });

        BackendServer.Handler saveResult = r -> {
            JsonObject u = r.requireUser();
            String lessonId = r.param("lessonId", "");
            if (Store.find(store.table("quizzes"), "lessonId", lessonId) == null) {
                return Out.fail("该课时没有测验");
            }
            JsonArray table = store.table("quizResults");
            JsonObject row = null;
            for (JsonObject e : Out.rows(table)) {
                if (Out.num(e, "userId") == Out.num(u, "id") && lessonId.equals(Out.str(e, "lessonId"))) {
                    row = e;
                }
            }
            if (row == null) {
                row = new JsonObject();
                row.addProperty("userId", Out.num(u, "id"));
                row.addProperty("lessonId", lessonId);
                table.add(row);
            }
            row.addProperty("orgId", r.param("orgId", "0"));
            row.addProperty("pass", "true".equals(r.param("pass")));
            row.addProperty("time", System.currentTimeMillis());
            return Out.ok();
        };
        server.on("/quiz/saveResult", saveResult);
        server.on("/private/quiz/saveResult", saveResult);

        server.on("/private/learning/progress", r -> {
            JsonObject u = r.requireUser();
            JsonObject lesson = Store.find(store.table("lessons"), "id", r.param("lessonId"));
            if (lesson == null || !String.valueOf(Out.num(lesson, "courseId")).equals(r.param("courseId"))) {
                return Out.fail("课时不存在");
            }
            int progress;
            try {
                progress = Integer.parseInt(r.param("progress", "").trim());
            } catch (NumberFormatException e) {
                return Out.fail("进度无效");
            }
            if (progress < 0 || progress > 100) {
                return Out.fail("进度无效");
            }
            JsonObject row = null;
            for (JsonObject e : Out.rows(store.table("lessonProgress"))) {
                if (Out.num(e, "userId") == Out.num(u, "id") && Out.num(e, "lessonId") == Out.num(lesson, "id")) {
                    row = e;
                }
            }
            if (row == null) {
                row = new JsonObject();
                row.addProperty("userId", Out.num(u, "id"));
                row.addProperty("courseId", Out.num(lesson, "courseId"));
                row.addProperty("lessonId", Out.num(lesson, "id"));
                row.addProperty("progress", 0);
                store.table("lessonProgress").add(row);
            }
            row.addProperty("orgId", r.param("orgId", "0"));
            row.addProperty("progress", Math.max(Out.num(row, "progress"), progress));
            row.addProperty("updateTime", System.currentTimeMillis());
            JsonObject o = Out.ok();
            o.addProperty("progress", Out.num(row, "progress"));
            return o;
        });

        server.on("/mobile/myExam", r -> {
            JsonObject u = r.requireUser();
            String orgId = r.param("orgId", "0");
            String state = r.param("examState", "");
            Map<Integer, JsonObject> orgs = new LinkedHashMap<>();
            List<JsonObject[]> mine = myExams(store, u);
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject[] er : mine) {
                JsonObject exam = er[0];
                JsonObject org = Store.find(store.table("orgs"), "id", Out.num(exam, "orgId"));
                if (org != null && !orgs.containsKey(Out.num(org, "id"))) {
                    orgs.put(Out.num(org, "id"), Out.pick(org, "id", "name"));
                }
                if (!"0".equals(orgId) && !orgId.isEmpty() && !orgId.equals(String.valueOf(Out.num(exam, "orgId")))) {
                    continue;
                }
                if (!state.isEmpty() && !state.equals(String.valueOf(status(er[1])))) {
                    continue;
                }
                items.add(examItem(store, exam, er[1]));
            }
            JsonObject o = Out.ok();
            o.add("myExamList", Out.page(items, r.intParam("pageNo", 0), r.intParam("pageSize", 20), 0));
            o.add("orgList", Out.array(new ArrayList<>(orgs.values())));
            return o;
        });

        server.on("/cert/project/user/exam/list", r -> {
            JsonObject u = r.requireUser();
            String projectId = r.param("projectId", "");
            JsonArray online = new JsonArray();
            JsonArray offline = new JsonArray();
            for (JsonObject[] er : myExams(store, u)) {
                JsonObject exam = er[0];
                if (!projectId.equals(String.valueOf(Out.num(exam, "projectId")))) {
                    continue;
                }
                if ("offline".equals(Out.str(exam, "kind"))) {
                    JsonObject e = Out.pick(exam, "id", "name", "startTime", "endTime");
                    e.addProperty("statusName", er[1].has("score") ? Out.num(er[1], "score") + "分" : statusName(status(er[1])));
                    offline.add(e);
                } else {
                    online.add(examItem(store, exam, er[1]));
                }
            }
            JsonObject o = Out.ok();
            o.add("examOnlineList", online);
            o.add("examList", offline);
            return o;
        });
    }

    /** The short-answer question with this id in any quiz, or null. */
    private static JsonObject shortQuestion(Store store, String id) {
        for (JsonObject q : Out.rows(store.table("quizzes"))) {
            for (JsonElement e : q.getAsJsonArray("questions")) {
                JsonObject question = e.getAsJsonObject();
                if (String.valueOf(Out.num(question, "id")).equals(id) && "answer".equals(Out.str(question, "type"))) {
                    return question;
                }
            }
        }
        return null;
    }

    /** The user's exams with their records, latest start first. */
    private static List<JsonObject[]> myExams(Store store, JsonObject u) {
        List<JsonObject[]> out = new ArrayList<>();
        for (JsonObject rec : Out.rows(store.table("examRecords"))) {
            if (Out.num(rec, "userId") != Out.num(u, "id")) {
                continue;
            }
            JsonObject exam = Store.find(store.table("exams"), "id", Out.num(rec, "examId"));
            if (exam != null) {
                out.add(new JsonObject[]{exam, rec});
            }
        }
        out.sort(Comparator.comparingLong((JsonObject[] er) -> er[0].get("startTime").getAsLong()).reversed());
        return out;
    }

    private static int status(JsonObject record) {
        return record.has("status") ? record.get("status").getAsInt() : -1;
    }

    private static String statusName(int status) {
        return status >= -1 && status <= 5 ? STATUS_NAMES[status + 1] : "";
    }

    /** An exam as MyExamListBean...ElementsBean (also read as CourseDetailBean.CourseExamListBean). */
    private static JsonObject examItem(Store store, JsonObject exam, JsonObject record) {
        JsonObject e = Out.pick(exam, "id", "name", "examContent");
        int status = status(record);
        e.addProperty("userExamStatusFlag", status);
        e.addProperty("statusName", statusName(status));
        e.addProperty("examScore", String.valueOf(record.has("score") ? Out.num(record, "score") : 0));
        e.addProperty("startExamTimeName", "开考时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm")
                .format(new Date(exam.get("startTime").getAsLong())));
        JsonArray courses = new JsonArray();
        if (exam.has("courseIds")) {
            for (JsonElement id : exam.getAsJsonArray("courseIds")) {
                JsonObject c = Store.find(store.table("courses"), "id", id.getAsInt());
                if (c != null) {
                    courses.add(Out.pick(c, "id", "name", "coverImageUrl"));
                }
            }
        }
        e.add("courseList", courses);
        return e;
    }
}
