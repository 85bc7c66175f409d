/*
 * Installs a freshly filtered question list on a QuestionHolder and recounts how often each
 * question name occurs. QuestionLoader posts it to the UI thread once filtering is done.
 */
package com.google.android.apps.gmm.place.riddler.questions.loader;

import com.google.android.apps.gmm.place.riddler.b.RiddlerQuestion;
import com.google.common.c.en;
import com.google.common.c.ev;

import java.util.ArrayList;
import java.util.HashMap;

final class QuestionListUpdater implements Runnable {
    private final QuestionHolder holder;
    private final en questions;

    QuestionListUpdater(QuestionHolder holder, en questions, String key) {
        this.holder = holder;
        this.questions = questions;
    }

    /**
     * The list is copied onto the holder before counting, so the counts describe holder.questions.
     * For example, names A, B, A give {A=2, B=1}.
     */
    @Override
    public final void run() {
        holder.questions = new ArrayList(questions);
        QuestionHolder holder = this.holder;

        // 创建一个HashMap，用于存储问题名称和其出现次数的对应关系
        HashMap<String, Integer> questionCounts = new HashMap<>();
        for (RiddlerQuestion question : holder.questions) { // 遍历所有问题
            if (questionCounts.containsKey(question.nameText)) { // 若该问题名称已在HashMap中存在
                String key = question.nameText;
                questionCounts.put(key, questionCounts.get(key) + 1); // 将出现次数加1
            } else {
                questionCounts.put(question.nameText, 1); // 将该问题名称的出现次数记录为1
            }
        }
        holder.questionCounts = ev.a(questionCounts); // 将HashMap复制为不可变映射，并保存在questionCounts字段中
    }
}
