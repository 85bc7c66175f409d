/*
 * Handles one ranking result for a DataProvider. Unless the request was cancelled, it merges the
 * new clusters with those already accumulated, optionally drops low-affinity clusters, finishes
 * and transforms the rest, ranks up to the remaining budget, assigns positions and emits a page.
 * The DataProvider's accumulated list, offset and sequence carry over from one call to the next,
 * so each call builds on those before it. Merger and ranker latencies are logged in microseconds
 * under their pipeline stage codes.
 */
package com.google.android.libraries.social.populous;

import com.google.android.libraries.social.affinity.AffinityOptions;
import com.google.android.libraries.social.affinity.CacheOptions;
import com.google.android.libraries.social.affinity.ConnectionState;
import com.google.android.libraries.social.affinity.CoverageState;
import com.google.android.libraries.social.affinity.FieldRule;
import com.google.android.libraries.social.autocomplete.affinity.ListenerFactory;
import com.google.android.libraries.social.autocomplete.affinity.ResultStateBuilder;
import com.google.android.libraries.social.affinity.ScoreSnapshot;
import com.google.android.libraries.social.affinity.WaitState;
import com.google.android.libraries.social.autocomplete.PipelineStage;
import com.google.android.libraries.social.autocomplete.Source;
import com.google.android.libraries.social.autocomplete.convert.Cluster;
import com.google.android.libraries.social.autocomplete.populous.convert.ClusterKinds;
import com.google.android.libraries.social.autocomplete.populous.convert.ClusterTransform;
import com.google.android.libraries.social.autocomplete.populous.convert.RankingContext;
import com.google.android.libraries.social.pagecache.ranking.ResultRanker;
import com.google.common.a.bi;
import com.google.common.a.ck;
import com.google.common.c.en;
import com.google.common.c.gy;
import com.google.common.c.ii;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

final class RankingCallback implements ListenerFactory {

    /**
     * Holds the shared request state: options, accumulated clusters, offset, sequence, metrics,
     * scorer and the result sink.
     */
    private final DataProvider state;

    RankingCallback(DataProvider dataProvider) {
        this.state = dataProvider;
    }

    @Override
    public final void onResult(Object obj) {
        DataProvider dataProvider = this.state;
        ChartRenderer chartRenderer = (ChartRenderer) obj;
        // A cancelled request emits nothing and leaves offset and sequence unchanged.
        if (!dataProvider.cancellation.isCancelled()) {
            // Starts empty so that, when there is nothing to rank, the page still goes out with
            // zero clusters.
            List<Cluster> ranked = en.c();
            List clusters = chartRenderer.getClusters();
            // Computes the room left in the result budget. For example, a maximum of 10 with 7
            // already accumulated leaves 3; a value of 0 or less skips ranking entirely.
            int maxResults = dataProvider.options.getMaxResults() - dataProvider.accumulated.size();
            if (!(clusters.isEmpty() || maxResults <= 0)) {
                ck startStopwatch = dataProvider.metrics.startStopwatch();
                // From here on the work uses the merged list, which combines the accumulated
                // clusters with the new ones.
                List merge = ResultMerger.merge(dataProvider.accumulated, clusters);
                dataProvider.metrics.logger.logLatency(PipelineStage.MERGER.code,
                        TimeUnit.MICROSECONDS.convert(startStopwatch.b(), TimeUnit.NANOSECONDS));
                // Affinity filtering runs only when nothing is pinned, the options are verified
                // and the renderer supplied a score.
                if (dataProvider.pinnedIds.isEmpty() && dataProvider.options.isVerified()) {
                    AffinityOptions affinityOptions = dataProvider.options;
                    ScoreSnapshot score = chartRenderer.getScore();
                    if (score != null) {
                        Iterator it = merge.iterator();
                        while (it.hasNext()) {
                            Cluster cluster = (Cluster) it.next();
                            double threshold = score.getAffinityThreshold();
                            // Ranked clusters must score above the threshold; other kinds are always kept.
                            boolean keep;
                            if (ClusterKinds.isRanked(cluster.kind)) {
                                // Deduplicated requests compare the cluster's own score with the
                                // threshold. Otherwise only clusters with an enabled flag are
                                // tested, against their ranking's affinity value. For example,
                                // with a threshold of 0.3, a value of 0.25 is removed and 0.4 is
                                // kept.
                                if (affinityOptions.isDeduplicated()) {
                                    keep = cluster.score > threshold;
                                } else if (cluster.hasFlag()) {
                                    keep = cluster.ranking.getAffinity().getValue() > threshold;
                                } else {
                                    keep = true;
                                }
                            } else {
                                keep = true;
                            }
                            if (!keep) {
                                // Removing through the iterator keeps the loop valid while the
                                // list shrinks.
                                it.remove();
                            }
                        }
                    }
                }
                for (Cluster cluster2 : (List<Cluster>) merge) {
                    // Every cluster that survived filtering is finished before it is transformed.
                    ClusterFinisher.finish(cluster2);
                }
                RankingContext rankingContext = dataProvider.rankingContext;
                CacheOptions cacheOptions = dataProvider.cacheOptions;
                // Pinned requests sort with the pinned rule and all others with the unpinned rule,
                // both taken from the ranking context's sort order.
                FieldRule rule = dataProvider.pinnedIds.isEmpty() ? rankingContext.options.getSortOrder().unpinnedRule() : rankingContext.options.getSortOrder().pinnedRule();
                List transformed = ii.a(merge, new ClusterTransform(rankingContext, rule, cacheOptions));
                bi<Cluster> predicate = RankingContext.CLUSTER_PREDICATE;
                if (predicate == null) {
                    throw new NullPointerException();
                }
                // Only transformed clusters accepted by RankingContext.CLUSTER_PREDICATE are
                // copied into the list handed to the ranker.
                en filtered = en.a(new gy(transformed, predicate));
                startStopwatch = dataProvider.metrics.startStopwatch();
                // Ranks with the scorer's current weights, passing maxResults as the limit.
                ranked = ResultRanker.rankTopN(filtered, dataProvider.scorer.getWeights(), maxResults);
                dataProvider.metrics.logger.logLatency(PipelineStage.RANKER.code,
                        TimeUnit.MICROSECONDS.convert(startStopwatch.b(), TimeUnit.NANOSECONDS));
                // Ranked clusters get consecutive positions after those already emitted.
                int position = dataProvider.offset;
                for (Cluster rankedCluster : ranked) {
                    int nextPosition = position + 1;
                    // Position is written under the cluster's lock to match getPosition's locked
                    // read. For example, an offset of 5 and three ranked clusters give positions
                    // 5, 6 and 7.
                    synchronized (rankedCluster.lock) {
                        rankedCluster.position = position;
                    }
                    // Adding the cluster to accumulated makes it count against the budget of later
                    // calls and take part in their merge.
                    dataProvider.accumulated.add(rankedCluster);
                    position = nextPosition;
                }
            }
            // The page score is null when the renderer supplied no ScoreSnapshot.
            Integer scoreValue = chartRenderer.getScore() != null ? chartRenderer.getScore().getValue() : null;
            // Every page reports full coverage, connected and did-not-wait, with hasMore false.
            // sequence is post-incremented so each emitted page takes the next number, and the
            // offset set here is the value before this page's clusters are counted.
            dataProvider.resultSink.emit(new PageResultBuilder().setState(new ResultStateBuilder().setCoverage(CoverageState.FULL).setConnection(ConnectionState.CONNECTED).setWait(WaitState.DID_NOT_WAIT_FOR_RESULTS).build()).setHasMore(false).setSource(Source.UNKNOWN).setClusters(ranked).setQuery(chartRenderer.getQuery()).setSessionId(chartRenderer.getSessionId()).setSequence(dataProvider.sequence++).setOffset(dataProvider.offset).setProvider(dataProvider).setRequestId(chartRenderer.getRequestId()).setTimestamp(chartRenderer.getTimestamp()).setFinal(chartRenderer.isComplete()).setScore(scoreValue).setToken(chartRenderer.getToken()).build());
            // Advancing offset by the emitted count makes the next page's positions continue from
            // where this page ended.
            dataProvider.offset += ranked.size();
        }
    }
}
