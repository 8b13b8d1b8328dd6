/*
 * Tests that the application context's conversion service turns RxJava 2 reactive types into
 * RxJava 3 ones and back. One context is started before all tests, shared through static fields
 * and closed after them. The tests cover round trips of each kind, narrowing a Flowable to its
 * first item, empty sources, and a Completable becoming a Single or a Maybe.
 */
package io.micronaut.rxjava3.converters;

import io.micronaut.context.ApplicationContext;
import io.micronaut.core.convert.ConversionService;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.NoSuchElementException;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RxJava2ToRxJava3ConveterRegistrarTest {

    private static ApplicationContext context;
    private static ConversionService conversionService;

    @BeforeAll
    static void start() {
        context = ApplicationContext.run();
        conversionService = context.getConversionService();
    }

    @AfterAll
    static void stop() {
        context.close();
    }

    private static <T> T convert(Object value, Class<T> type) {
        // orElseThrow turns a missing conversion into NoSuchElementException, so an unregistered
        // pair of types fails the test at the conversion rather than later.
        return conversionService.convert(value, type).orElseThrow();
    }

    @Test
    void valuesCrossFromRxJava3ToRxJava2AndBack() {
        Maybe<?> maybe = convert(io.reactivex.rxjava3.core.Maybe.just(1), Maybe.class);
        assertEquals(1, convert(maybe, io.reactivex.rxjava3.core.Maybe.class).blockingGet());

        Single<?> single = convert(io.reactivex.rxjava3.core.Single.just(7), Single.class);
        assertEquals(7, convert(single, io.reactivex.rxjava3.core.Single.class).blockingGet());

        Flowable<?> flowable = convert(io.reactivex.rxjava3.core.Flowable.just("a", "b"), Flowable.class);
        assertEquals(List.of("a", "b"), convert(flowable, io.reactivex.rxjava3.core.Flowable.class).toList().blockingGet());

        Observable<?> observable = convert(io.reactivex.rxjava3.core.Observable.just("c", "d"), Observable.class);
        assertEquals(List.of("c", "d"), convert(observable, io.reactivex.rxjava3.core.Observable.class).toList().blockingGet());

        // An erroring Completable checks that errors cross in both directions with their message
        // kept, not only completion.
        Completable completable = convert(io.reactivex.rxjava3.core.Completable.error(new IllegalStateException("boom")), Completable.class);
        convert(completable, io.reactivex.rxjava3.core.Completable.class).test().assertError(error -> "boom".equals(error.getMessage()));
    }

    @Test
    void flowableNarrowsToItsFirstItemAndEmptinessFollowsTheTargetKind() {
        Flowable<Integer> items = Flowable.just(1, 2, 3);
        // Example: converting just(1, 2, 3) yields 1 for both Maybe and Single, and items 2 and 3
        // are dropped.
        assertEquals(1, convert(items, io.reactivex.rxjava3.core.Maybe.class).blockingGet());
        assertEquals(1, convert(items, io.reactivex.rxjava3.core.Single.class).blockingGet());

        // An empty Flowable becomes an empty Maybe, whose blockingGet returns null, while a Single
        // has no empty state and fails with NoSuchElementException instead.
        assertNull(convert(Flowable.empty(), io.reactivex.rxjava3.core.Maybe.class).blockingGet());
        assertThrows(NoSuchElementException.class,
            () -> convert(Flowable.empty(), io.reactivex.rxjava3.core.Single.class).blockingGet());
        // The same rule holds when an RxJava 3 Maybe, rather than a Flowable, is converted to an
        // RxJava 2 Single.
        assertThrows(NoSuchElementException.class,
            () -> convert(io.reactivex.rxjava3.core.Maybe.empty(), Single.class).blockingGet());
    }

    @Test
    void completableBecomesAPlaceholderSingleOrAnEmptyMaybe() {
        io.reactivex.rxjava3.core.Completable done = io.reactivex.rxjava3.core.Completable.complete();
        // A Single must emit a value, so the completed Completable yields some non-null
        // placeholder, whereas the Maybe simply stays empty.
        assertNotNull(convert(done, Single.class).blockingGet());
        Maybe<?> maybe = convert(done, Maybe.class);
        assertTrue(maybe.isEmpty().blockingGet());
    }
}
