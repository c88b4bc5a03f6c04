// Data of the study-tour API stand-in, as read from stubs/server/studytour.json by StudyTourServer.
package studytour;

import java.util.List;
import java.util.Map;

/**
 * Mirrors studytour.json; Gson fills the fields by name. Lookups return null when nothing matches.
 */
class StudyTourData {

    List<User> users;
    List<Group> groups;
    /** Image path (as used in imageUrl / tripDesImg) to the PNG bytes in base64. */
    Map<String, String> images;

    static class User {
        String userId;
        String cardId;
        String groupId;
    }

    static class Group {
        String groupId;
        String country;
        String startDate;
        String routeCategoryID;
        String routeCategoryName;
        List<Leader> teamleader;
        List<Day> days;
        List<Task> tasks;
        List<News> news;
    }

    static class Leader {
        String teamLeaderId;
        String teamLeaderName;
        String sosPhone;
    }

    static class Day {
        String startPlace;
        String liveHotel;
        String tripDes;
        String tripDesImg;
        List<Travel> travel;
    }

    static class Travel {
        String destination;
        String trafficTool;
        String trafficDes;
    }

    static class Task {
        String taskId;
        String taskTitle;
        List<Topic> topics;
    }

    static class Topic {
        String topicId;
        String taskQ;
        /** Choice texts in order; empty for an open question. */
        List<String> taskA;
        /** Zero-based index of the right choice; null for an open question. */
        Integer taskCorrectA;
        String taskAnalysis;
        String imageUrl;
    }

    static class News {
        String teamLeaderId;
        String newsTime;
        String leaderNews;
    }

    User userByCard(String cardId) {
        for (User u : users) {
            if (u.cardId.equals(cardId)) {
                return u;
            }
        }
        return null;
    }

    User userById(String userId) {
        for (User u : users) {
            if (u.userId.equals(userId)) {
                return u;
            }
        }
        return null;
    }

    Group group(String groupId) {
        for (Group g : groups) {
            if (g.groupId.equals(groupId)) {
                return g;
            }
        }
        return null;
    }

    Task task(String taskId) {
        for (Group g : groups) {
            for (Task t : g.tasks) {
                if (t.taskId.equals(taskId)) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The task holding the topic, or null. */
    Task taskOfTopic(String topicId) {
        for (Group g : groups) {
            for (Task t : g.tasks) {
                for (Topic q : t.topics) {
                    if (q.topicId.equals(topicId)) {
                        return t;
                    }
                }
            }
        }
        return null;
    }

    static Leader leader(Group g, String teamLeaderId) {
        for (Leader l : g.teamleader) {
            if (l.teamLeaderId.equals(teamLeaderId)) {
                return l;
            }
        }
        return null;
    }
}
