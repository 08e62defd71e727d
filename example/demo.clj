;; One passing and one failing test, run by the console runner: prints a green . and a red F.
(ns demo
  (:require [lazytest.runner.console :refer [run-tests]]))

(defn add {:test #(assert (= 4 (add 2 2)))} [a b] (+ a b))

(defn sub {:test #(assert (= 1 (sub 2 2)))} [a b] (- a b))

(run-tests 'demo)
