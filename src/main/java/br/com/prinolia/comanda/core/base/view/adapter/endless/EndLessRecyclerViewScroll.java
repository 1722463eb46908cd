/*
 * Pages an in-memory list into a RecyclerView. onStart splits the full list into groups of
 * totalInPage entries and shows only the first group. It then attaches a scroll listener whose
 * onLoadMore appends the group for the requested page. Subclasses implement carregarView to bind
 * the visible list, the manager and the listener to their view. They also implement
 * notifyInsertedView to announce appended rows. carregarView receives the very list that nextPage
 * later grows in place.
 */
package br.com.prinolia.comanda.core.base.view.adapter.endless;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

abstract public class EndLessRecyclerViewScroll<TEntity, TManager> {

    private List<TEntity> originalEntities;
    private List<List<TEntity>> originalEntitiesGroup = new ArrayList<>();
    private List<TEntity> currentEntities = new ArrayList<>();

    private TManager manager;
    private int totalInPage;

    public EndLessRecyclerViewScroll(int totalInPage, TManager manager) {
        this.manager = manager;
        this.totalInPage = totalInPage;
    }

    public void onStart(List<TEntity> original) {
        this.setOriginalEntities(original);
        this.carregarRecyclerView();
    }

    /**
     * The data must be split before the listener is built, so that carregarView receives the first
     * page.
     */
    private void carregarRecyclerView() {
        this.loadData();

        //Detecta o tipo do manager e define o tipo de classe concreta para o scroller
        EndlessRecyclerViewScrollListener scroller;
        // GridLayoutManager is a LinearLayoutManager, so it must be tested before the fallback;
        // its matching listener constructor multiplies the load threshold by the span count. A
        // manager of any other type fails the cast in the else branch.
        if (this.manager instanceof GridLayoutManager) {
            scroller = new EndlessRecyclerViewScrollListener((GridLayoutManager) manager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    nextPage(page, totalItemsCount);
                }
            };

        } else if (this.manager instanceof StaggeredGridLayoutManager) {
            scroller = new EndlessRecyclerViewScrollListener((StaggeredGridLayoutManager) manager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    nextPage(page, totalItemsCount);
                }
            };

        } else {
            scroller = new EndlessRecyclerViewScrollListener((LinearLayoutManager) manager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    nextPage(page, totalItemsCount);
                }
            };

        }

        this.carregarView(this.currentEntities, this.manager, scroller);
    }

    /**
     * page comes from the listener and starts at 1, which is the second group, since group 0 is
     * shown from the start. With totalInPage 2 and five entries, the first call adds entries 2 and
     * 3 and notifies (2, 3): the old count and the last new index. Pages past the last group are
     * ignored.
     */
    public void nextPage(int page, int itemsCount) {
        if (page < this.originalEntitiesGroup.size()) {
            this.currentEntities.addAll(this.originalEntitiesGroup.get(page));
            this.notifyInsertedView(itemsCount, this.currentEntities.size() - 1);
        }
    }

    /**
     * A new group is opened whenever index reaches substituteIndex. For totalInPage 2 and entries
     * a to e that happens at 0, 2 and 4, filling groups [a,b], [c,d] and [e].
     */
    private void loadData() {
        this.originalEntitiesGroup = new ArrayList<>();
        this.originalEntitiesGroup.add(new ArrayList<>());
        this.currentEntities = new ArrayList<>();

        // An empty list leaves one empty group and an empty visible list, so nextPage never adds
        // anything.
        if (getOriginalEntities().size() == 0) return;

        int newIndex = -1;
        int substituteIndex = 0;
        for (int index = 0; index < getOriginalEntities().size(); index++) {

            if (substituteIndex <= index) {
                newIndex += 1;
                substituteIndex = this.totalInPage * (newIndex + 1);
                this.originalEntitiesGroup.add(new ArrayList<>());
            }

            this.originalEntitiesGroup.get(newIndex).add(getOriginalEntities().get(index));
        }

        // The visible list is group 0 itself, not a copy, so appends in nextPage also grow that
        // group.
        this.currentEntities = this.originalEntitiesGroup.get(0);
    }

    abstract public void carregarView(List<TEntity> currentEntities, TManager manager, EndlessRecyclerViewScrollListener scroller);

    abstract public void notifyInsertedView(int totalItemsCount, int positionInsert);

    /**
     * Reruns onStart on the calling thread with the new list, rebuilding the groups and the
     * listener.
     */
    public void atualizarDadosAsync(List<TEntity> originalEntities) {
        this.onStart(originalEntities);
    }

    public List<TEntity> getOriginalEntities() {
        // A null list is treated as empty.
        if (originalEntities == null) setOriginalEntities(new ArrayList<>());
        return originalEntities;
    }

    public void setOriginalEntities(List<TEntity> originalEntities) {
        this.originalEntities = originalEntities;
    }
}
