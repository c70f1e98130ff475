// Stand-in for Google Play Games' leaderboards and achievements, kept in the client; their screens are
// intents carrying what the client holds.
package com.google.android.gms.games;

import android.content.Intent;
import com.google.android.gms.common.api.GoogleApiClient;
import java.util.ArrayList;

public final class Games {
    public static final class Leaderboards {
        public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
            // Keeps only the highest score per board in memory, unlike Play Games, which sends
            // each submitted score to its servers.
            client.bestScores.merge(leaderboardId, score, Math::max);
        }

        public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
            return new Intent("com.google.android.gms.games.SHOW_LEADERBOARD")
                    .putExtra("leaderboardId", leaderboardId)
                    .putExtra("bestScore", client.bestScores.get(leaderboardId));
        }
    }

    public static final class Achievements {
        public static void unlock(GoogleApiClient client, String id) {
            client.achievements.add(id);
        }

        public static Intent getAchievementsIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS")
                    .putStringArrayListExtra("achievements", new ArrayList<>(client.achievements));
        }
    }
}
